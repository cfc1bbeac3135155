/*
 * Handles clicks on the device contacts screen in one of two modes, and the constructor's argument
 * order picks the mode. Mode 0 clears the search text, hides the container and dismisses the soft
 * keyboard. Any other mode opens a popup menu, styled with BasePopupMenu and anchored at the more
 * view, and sends its item clicks to the activity.
 */
package app.contacts3

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.databinding.ActivityDeviceContactsBinding as FragmentSelectedProvincesBinding
import ir.lanrodor.businessrobotandroid.presentation.contact.view.device_contacts.DeviceContactsActivity

class DeviceContactsClickListener :
    View.OnClickListener {
    // 0 closes the search box, any other value opens the "more" popup menu
    val mode: Int
    val activity: DeviceContactsActivity
    val binding: FragmentSelectedProvincesBinding

    /**
     * Passing the activity first sets mode 1, so swapping the two arguments changes what a click
     * does.
     */
    constructor(activity: DeviceContactsActivity, binding: FragmentSelectedProvincesBinding) {
        mode = 1
        this.activity = activity
        this.binding = binding
    }

    /**
     * Passing the binding first sets mode 0, the search-reset behavior.
     */
    constructor(binding: FragmentSelectedProvincesBinding, activity: DeviceContactsActivity) {
        mode = 0
        this.binding = binding
        this.activity = activity
    }

    override fun onClick(view: View) {

        when (mode) {

            0 -> {
                //Reset Search Box
                with(binding.searchEditText){
                    text.clear()
                }
                binding.container.visibility = View.GONE
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)

            }
            else -> {
                val contextThemeWrapper = ContextThemeWrapper(activity, R.style.BasePopupMenu)
                PopupMenu(contextThemeWrapper, binding.more).apply {
                    menuInflater.inflate(R.menu.cmenu, menu)

                    // The activity receives the menu item clicks, so it must implement
                    // PopupMenu.OnMenuItemClickListener.
                    setOnMenuItemClickListener(activity)
                    show()
                }
            }

        }


    }
}
