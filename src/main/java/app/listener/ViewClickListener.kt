/*
 * Implements one click listener shared by many screens. action selects a branch, and target is
 * cast to the type that branch expects. Each branch then dismisses a dialog, navigates, toggles a
 * view, or forwards the click to a handler on the target. The cast happens at click time, so
 * pairing an action with the wrong kind of target fails only when the view is clicked.
 */
package app.listener

import android.content.Context
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.datepicker.MaterialDatePicker
import app.endicon.ClearTextIcon
import app.endicon.PasswordToggleIcon
import app.endicon.TitleRenderer
import androidx.navigation.ActionOnlyNavDirections
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.active_days.view.dialog.OutOfDaysMessageDialog
import ir.lanrodor.businessrobotandroid.presentation.active_hours.view.dialog.OutOfTimeMessageDialog
import ir.lanrodor.businessrobotandroid.presentation.contact.view.device_contacts.DeviceContactsActivity
import ir.lanrodor.businessrobotandroid.presentation.fixed_replies.dialog.DialogAddReplyFixedFragment
import ir.lanrodor.businessrobotandroid.presentation.fixed_replies.view.EvsaRelFragment
import ir.lanrodor.businessrobotandroid.presentation.header.reply_header.view.AutoReplyHeaderFragment
import ir.lanrodor.businessrobotandroid.presentation.header.reply_header.view.dialog.HeaderEditSubMenuFragment
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.dialog.DialogAddEditSubMenuFragment
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.dialog.SettingMenuReplyDialogFragment
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.SettingMenuReplyFragment
import ir.lanrodor.businessrobotandroid.presentation.message_inbox.view.InboxActivity
import ir.lanrodor.businessrobotandroid.presentation.purchase.dialog.DiscountDialogFragment
import ir.lanrodor.businessrobotandroid.presentation.register.view.RegisterFragment
import ir.lanrodor.businessrobotandroid.presentation.register.view.RegisterWithEmailFragment
import ir.lanrodor.businessrobotandroid.presentation.reply.chat_history.ChatHistoryFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.SalesMenuHomeFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.new_orders.NewOrdersFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.OrderDetailFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.change_postal_code.ChangePostalCode
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.payment_info.PaymentInfoFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders.OrdersFragment
import app.menu.TreeAdapter
import app.lanvonor.ContactInsertLauncher
import app.contacts3.ContactsAdapter
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.launch
import ir.lanrodor.businessrobotandroid.databinding.DeviceContactItemBinding as ContactItemBinding
import ir.lanrodor.businessrobotandroid.databinding.ActivityDeviceContactsBinding as FragmentSelectedProvincesBinding
import ir.lanrodor.businessrobotandroid.databinding.FragmentAddQuestionAnswerBinding as AddQuestionAnswerBinding
import app.signinintent.SignInIntents

import androidx.navigation.Navigation
/**
 * Codes 0 to 28 each have their own branch. Any other value, including negative ones, falls
 * through to the orders filter handler.
 */
class ViewClickListener(val action: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // The soft keyboard is shown only if the view actually gained focus.
            0 -> (target as SmsConfirmationView).run {
                if (requestFocus()) {
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(this, 0)
                }
            }
            1 -> {
                (target as MaterialDatePicker<*>).l()
            }
            // Clears the text in place and then refreshes the clear icon. Nothing happens when the
            // icon has no attached field.
            2 -> (target as ClearTextIcon).run {
                val input = editText
                if (input != null) {
                    input.text?.clear()
                    refreshClearIcon()
                }
            }
            3 -> (target as TitleRenderer).renderTitle()
            // Switches between masked and plain text. A PasswordTransformationMethod currently set
            // is removed; otherwise one is applied.
            4 -> (target as PasswordToggleIcon).run {
                val field = editText
                if (field != null) {
                    val selectionEnd = field.selectionEnd
                    val current = editText
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        editText!!.transformationMethod = null
                    } else {
                        editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // Restores the cursor to the end position read before the switch. A negative
                    // value means there was no selection, so nothing is restored.
                    if (selectionEnd >= 0) {
                        editText!!.setSelection(selectionEnd)
                    }
                    refreshToggleIcon()
                }
            }
            // Dismisses the dialog first and then runs its default callback. Branch 6 repeats this
            // for the time dialog.
            5 -> (target as OutOfDaysMessageDialog).dismiss().also { (target as OutOfDaysMessageDialog).defaultCallback() }
            6 -> (target as OutOfTimeMessageDialog).dismiss().also { (target as OutOfTimeMessageDialog).defaultCallback() }
            7 -> (target as DeviceContactsActivity).run {
                val viewModel = contactViewModel
                val adapter = (binding?.recyclerView as RecyclerView?)?.adapter
                val contacts = (adapter as ContactsAdapter).contacts
                // Any insert job still running is cancelled before a new one starts with the
                // adapter's current contacts. The activity then finishes without waiting for the
                // job.
                viewModel.newJob?.cancel(null)
                viewModel.newJob = viewModel.launch(block = ContactInsertLauncher(viewModel, contacts, null))
                this.finish()
            }
            // Toggles the search bar. Focus moves to the input only when the bar is revealed.
            8 -> (target as FragmentSelectedProvincesBinding).apply {
                val layout: View = searchLayout as ConstraintLayout
                if (layout.visibility == View.VISIBLE) {
                    layout.visibility = View.GONE
                } else {
                    layout.visibility = View.VISIBLE
                    (searchInput as EditText).requestFocus()
                }
            }
            // Flips the item's checkbox.
            9 -> (target as ContactItemBinding).run {
                val box = checkBox as CheckBox
                box.isChecked = !box.isChecked
            }
            // The dialog is dismissed before its close callback runs.
            10 -> (target as DialogAddReplyFixedFragment).run {
                dismiss()
                closeCallback()
            }
            11 -> (target as EvsaRelFragment).run {
                NavHostFragment.findNavController(this).navigateUp()
            }
            12 -> (target as AutoReplyHeaderFragment).run {
                // This lookup goes through the fragment's view, so the view must already exist.
                Navigation.findNavController(requireView()).navigateUp()
            }
            13 -> (target as HeaderEditSubMenuFragment).run {
                dismiss()
            }
            14 -> (target as TreeAdapter).run {
                // With more than four items and the list collapsed, the move callback runs.
                // Otherwise an empty entry is appended, and its index is passed to deleteCallback
                // and refreshed; with 3 items the new index is 3.
                if (items.size > 4 && !expanded) moveCallback() else {
                    items.add("")
                    deleteCallback(items.size - 1)
                    notifyItemChanged(items.size - 1)
                }
            }
            // Branches 15 and 16 both dismiss before switching menu mode.
            15 -> (target as DialogAddEditSubMenuFragment).run {
                dismiss()
                menuMode()
            }
            16 -> (target as SettingMenuReplyDialogFragment).run {
                dismiss()
                menuMode()
            }
            17 -> (target as AddQuestionAnswerBinding).run {
                // Clears the answer field.
                textInput.setText("")
            }
            18 -> (target as SettingMenuReplyFragment).run {
                NavHostFragment.findNavController(this).navigateUp()
            }
            19 -> (target as InboxActivity).onBackPressed()
            20 -> (target as DiscountDialogFragment).run {
                dismiss()
            }
            21 -> (target as RegisterFragment).run {
                // signInClient must already be set, or !! throws. A mode of 0 throws
                // NullPointerException before any intent is built.
                val client = signInClient!!
                val mode = client.implementationMode()
                val index = mode - 1
                if (mode == 0) {
                    throw NullPointerException()
                }
                val options = client.options
                val clientContext = client.context
                val intent: Intent
                // index is mode minus one. Mode 3 gives the fallback action and mode 4 the plain
                // sign-in intent; every other nonzero mode gets the NO_IMPL action. For example,
                // mode 2 gives index 1, which leads to NO_IMPL.
                if (index != 2) {
                    if (index != 3) {
                        val signInOptions = options as GoogleSignInOptions
                        SignInIntents.logger.debug("getNoImplementationSignInIntent()")
                        intent = SignInIntents.signInIntent(clientContext, signInOptions)
                        intent.setAction("com.google.android.gms.auth.NO_IMPL")
                    } else {
                        intent = SignInIntents.signInIntent(clientContext, options as GoogleSignInOptions)
                    }
                } else {
                    val signInOptions = options as GoogleSignInOptions
                    SignInIntents.logger.debug("getFallbackSignInIntent()")
                    intent = SignInIntents.signInIntent(clientContext, signInOptions)
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN")
                }
                // The intent is started through the fragment's registered launcher, which receives
                // the result.
                signInLauncher.launch(intent)
            }
            22 -> (target as RegisterWithEmailFragment).run {
                // Branches 22 and 24 navigate forward by action id, and their sibling branches
                // navigate up.
                NavHostFragment.findNavController(this).navigate(ActionOnlyNavDirections(R.id.action_to_registerFragment))
            }
            23 -> (target as ChatHistoryFragment).run {
                NavHostFragment.findNavController(this).navigateUp()
            }
            24 -> (target as SalesMenuHomeFragment).run {
                NavHostFragment.findNavController(this)
                    .navigate(ActionOnlyNavDirections(R.id.action_salesMenuHomeFragment_to_newOrdersFragment))
            }
            25 -> (target as NewOrdersFragment).run {
                NavHostFragment.findNavController(this).navigateUp()
            }
            // The last three codes and the fallback forward both the target and the clicked view
            // to handlers on the target's class.
            26 -> OrderDetailFragment.navigateBack(target as OrderDetailFragment, view)
            27 -> ChangePostalCode.onCancelClick(target as ChangePostalCode, view)
            28 -> PaymentInfoFragment.onReceiptImageClick(target as PaymentInfoFragment, view)
            else -> OrdersFragment.onFilterButtonClick(target as OrdersFragment, view)
        }
    }
}
