package watcher

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.databinding.FragmentServerReplyBinding
import ir.lanrodor.businessrobotandroid.presentation.server_reply.view.ServerReplyFragment

/**
 * The server reply screen's URL field watcher (kind 5 of app.viewmodel.init.MultiFieldWatcher, the
 * only kind this screen uses): keeps the fragment's url and the request preview in step with the
 * field. The first change only arms hasPendingReply and stores any text as url.
 */
class WatcherFillFields(
    private val fragment: ServerReplyFragment,
    private val kind: Int,
    private val binding: FragmentServerReplyBinding,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (kind != 5) return
        if (!fragment.hasPendingReply) {
            fragment.hasPendingReply = true
            if (!editable.isNullOrEmpty()) fragment.url = editable.toString()
            return
        }
        if (editable.isNullOrEmpty()) {
            fragment.url = ""
            fragment.showRequestPreview("")
            return
        }
        val context = fragment.requireContext()
        fragment.showRequestPreview(editable.toString())
        fragment.url = editable.toString()
        binding.txtErrorUrl.setTextColor(ContextCompat.getColor(context, R.color.gray))
        binding.txtErrorUrl.text =
            context.resources.getString(R.string.for_example) + ": " + context.resources.getString(R.string.http_example)
    }
}
