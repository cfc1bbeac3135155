/*
 * Click handler that behaves by kind for views of the auto-reply fragment. Kind 0 opens the inbox
 * activity with a flag marking it as coming from the main activity. Every other kind opens the
 * drawer of the host activity.
 */
package ixronix.observers

import android.content.Intent
import android.view.View
import ir.lanrodor.businessrobotandroid.presentation.MainActivity
import ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment.ActiveAutoReplyFragment
import ir.lanrodor.businessrobotandroid.presentation.message_inbox.view.InboxActivity

class AutoReplyClickListener(
private val fragment: ActiveAutoReplyFragment,
private val kind: Int
) : View.OnClickListener {


    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val intent = Intent(fragment.requireContext(), InboxActivity::class.java)
                intent.putExtra("from_main_activity", true)
                fragment.startActivity(intent)
            }
            else -> {
                // Any exception, including a host activity that is not a MainActivity, is
                // swallowed, so the click then does nothing.
                try {
                    (fragment.requireActivity() as MainActivity).openDrawer()
                } catch (e: Exception) {
                }
            }
        }
    }
}
