/*
 * Routes clicks for many screens through one listener. The constructor stores an integer case and
 * two objects, and onClick switches on the case, casts the two objects to the types that branch
 * expects, and runs that branch's handler. Cases 0 to 21 and the default branch do their work
 * inline. Most of them validate an EditText and then either dismiss a dialog and pass the text to
 * a callback, or show an empty-field error. Cases 22 to 28 hand the objects and the clicked view
 * to static handlers on the screen classes. Several branches launch coroutines on a view model or
 * lifecycle scope and return at once, so this listener never waits for their results.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.PushMessageDto;
import ir.lanrodor.businessrobotandroid.data.remote.model.register.RegisterAppRequestPojo;
import ir.lanrodor.businessrobotandroid.data.remote.model.register.authenticate.AuthenticateRequestPojo;
import ir.lanrodor.businessrobotandroid.presentation.active_days.view.dialog.OutOfDaysMessageDialog;
import ir.lanrodor.businessrobotandroid.presentation.active_hours.view.dialog.OutOfTimeMessageDialog;
import ir.lanrodor.businessrobotandroid.presentation.fixed_replies.dialog.DialogAddReplyFixedFragment;
import ir.lanrodor.businessrobotandroid.presentation.fixed_replies.view.EvsaRelFragment;
import ir.lanrodor.businessrobotandroid.presentation.header.reply_header.view.AutoReplyHeaderFragment;
import ir.lanrodor.businessrobotandroid.presentation.header.reply_header.view.dialog.HeaderEditSubMenuFragment;
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.dialog.DialogAddEditSubMenuFragment;
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.dialog.SettingMenuReplyDialogFragment;
import ir.lanrodor.businessrobotandroid.presentation.message_inbox.view.ImageViewerActivity;
import ir.lanrodor.businessrobotandroid.presentation.purchase.dialog.DiscountDialogFragment;
import ir.lanrodor.businessrobotandroid.presentation.register.view.RegisterFragment;
import ir.lanrodor.businessrobotandroid.presentation.register.view.VerificationFragment;
import ir.lanrodor.businessrobotandroid.presentation.reply.model.SenderAndRepliesHolder;
import ir.lanrodor.businessrobotandroid.presentation.reply.statistics.StatisticsFragment;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.create_shop.CreateShopFragment;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.SalesMenuHomeFragment;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.change_postal_code.ChangePostalCode;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.customer_info.CustomerInfoFragment;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.order_products.OrderProductsFragment;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.order_products.OrderedProductsAdapter;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.payment_info.PaymentInfoFragment;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.select_order_status.OrderStatusAdapter;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders.OrdersAdapter;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.add_new_card.AddNewCardFragment;
import ir.lanrodor.core.enums.OrderStatus;
import ir.lanrodor.core.model.Contact;
import ir.lanrodor.core.model.ShopTypeEnum;
import ir.lanrodor.core.model.remote.sales_menu.order.OrderData;
import ir.lanrodor.core.model.remote.sales_menu.order.OrderProduct;
import ir.lanrodor.core.model.remote.sales_menu.request.ShopBody;
import ir.lanrodor.core.model.remote.sales_menu.shop_activation_essential_settings.SettingItem;


import app.validation.AddNewCardFragmentArgs;
import app.validation.AddNewCardViewModel;
import app.validation.CardNumberValidationCoroutine;

import app.contacts2.ContactViewHolder;
import app.contacts2.ContactsAdapter;

import app.evsarel.ui.DelayCoroutine;

import createshop.CreateShopLambda;
import app.createshop.CreateShopViewModel;

import ir.lanrodor.businessrobotandroid.databinding.FragmentAutoReplyHeaderBinding;
import ir.lanrodor.businessrobotandroid.databinding.DialogAddReplyFixedBinding;
import ir.lanrodor.businessrobotandroid.databinding.DialogHeaderEditSubMenuBinding;
import ir.lanrodor.businessrobotandroid.databinding.DialogOutOfDaysMessageBinding;
import ir.lanrodor.businessrobotandroid.databinding.DialogOutOfTimeMessageBinding;
import ir.lanrodor.businessrobotandroid.databinding.FragmentOrderDetailCustomerInfoBinding;
import ir.lanrodor.businessrobotandroid.databinding.FragmentAddNewCardBinding;
import ir.lanrodor.businessrobotandroid.databinding.FragmentRegisterBinding;
import ir.lanrodor.businessrobotandroid.databinding.FragmentOrderDetailOrderProductsBinding;
import ir.lanrodor.businessrobotandroid.databinding.FragmentOrderDetailPaymentInfoBinding;
import ir.lanrodor.businessrobotandroid.databinding.BottomSheetChangePostalCodeBinding;
import ir.lanrodor.businessrobotandroid.databinding.PushImageHolderBinding;
import ir.lanrodor.businessrobotandroid.databinding.FragmentStatisticsBinding;
import ir.lanrodor.businessrobotandroid.databinding.DialogAddEditSubMenuBinding;
import ir.lanrodor.businessrobotandroid.databinding.DialogSettingMenuReplyBinding;
import ir.lanrodor.businessrobotandroid.databinding.DialogDiscountCodeBinding;
import ir.lanrodor.businessrobotandroid.databinding.FragmentVerificationBinding;

import app.push2.PushImageViewHolder;
import app.push2.PushVideoViewHolder;

import app.datastore.mapper.CaseDispatchLambda;

import app.menu.MenuAdapter;

import app.register.DialogConfigAction;
import app.register.VerificationFragmentArgs;

import app.register2.AuthenticateDispatchLambda;
import app.register2.RegisterViewModel;
import app.register2.ValidatePhoneNumberLambda;

import ir.lanrodor.businessrobotandroid.databinding.FragmentFixRepliesBinding;

import socialnetworks.SalesMenuShopViewHolder;

import ir.lanrodor.businessrobotandroid.databinding.FragmentCreateShopBinding;

import shop.navigation.SettingItemAdapter;
import shop.navigation.SettingItemViewHolder;

import social.NumberMessageSocialNetwork;

import app.reply.statistics.GroupViewHolder;
import app.reply.statistics.SenderAndRepliesAdapter;
import app.reply.statistics.StatisticsNoArgAction;

import app.utils.CommonUtils;
import util.ContextUtils;

import androidx.lifecycle.LifecycleCoroutineScope;
/** Shared click listener; caseId selects which screen's handler runs. */
public final class OnClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 have their own case, and any other value,
     * including a negative one, falls to the add-card default branch.
     */
    public final int caseId;
    /**
     * First object the chosen branch casts and uses. Its type differs per case: for example, a
     * no-argument action in case 0 but a view binding in case 2.
     */
    public final Object primary;
    /**
     * Second object for the chosen branch. Which of the pair is the binding and which is the
     * fragment or adapter varies per case, so the constructor order must match what that branch
     * casts.
     */
    public final Object secondary;


    /**
     * The case number sits between the two objects. Nothing is checked here, so a mismatched type
     * shows up only as a ClassCastException on the first click.
     */
    public OnClickDispatcher(Object primary, int caseId, Object secondary) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }


    /**
     * Every branch ends in return, so exactly one handler runs per click. The not-null checks
     * after each cast throw NullPointerException before any work starts if the constructor
     * received a null.
     */
    @Override
    public final void onClick(View view) {
        switch (caseId) {
            
            // Runs a no-argument action, then dismisses the dialog only when its dismissable flag
            // is false. With the flag true, the dialog stays open after the action.
            case 0: {
                final kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) primary;
                final DecaDialog dialog = (DecaDialog) secondary;
                // Both checks run before the action, so a null action or dialog throws before
                // anything happens on screen.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "$onClick");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                onClick.invoke();
                // The action runs before this flag is read, so it executes whether or not the
                // dialog then closes.
                if (!dialog.dismissable)
                    dialog.dismiss();
                return;
            }
            // Same flow as case 0, but the action receives the dialog itself, so it can act on the
            // dialog before the dismissable check runs.
            case 1: {
                final kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) primary;
                final DecaDialog dialog = (DecaDialog) secondary;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "$onClick");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                onClick.invoke(dialog);
                if (!dialog.dismissable)
                    dialog.dismiss();
                return;
            }
            // Out-of-days message dialog. Non-empty text closes the dialog and hands the text to
            // its listener. Empty text keeps the dialog open and marks the field with the error
            // background and the error message.
            case 2: {
                final DialogOutOfDaysMessageBinding binding = (DialogOutOfDaysMessageBinding) primary;
                final OutOfDaysMessageDialog dialog = (OutOfDaysMessageDialog) secondary;
                final int initialValue = OutOfDaysMessageDialog.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                final EditText editText = binding.messageField;
                final CharSequence text = editText.getText();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // Only the raw length is tested, so a single space (length 1) counts as a valid
                // message and is passed on untrimmed.
                if (text.length() > 0) {
                    // The dialog is dismissed first, and only then is the text read and given to
                    // the listener.
                    dialog.dismiss();
                    final String message = editText.getText().toString();
                    dialog.listener.invoke(message);
                } else {
                    final View layoutEditText = binding.layoutEditText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutEditText, "layoutEditText");
                    final View emptyError = binding.emptyError;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyError, "emptyError");
                    // The error state is not cleared anywhere in this branch. A later valid click
                    // dismisses the dialog without resetting the background or the message.
                    layoutEditText.setBackground(dialog.rectangleEmptyError);
                    emptyError.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Out-of-time message dialog, handled like case 2 but with its own message field,
            // error background and callback.
            case 3: {
                final DialogOutOfTimeMessageBinding binding = (DialogOutOfTimeMessageBinding) primary;
                final OutOfTimeMessageDialog dialog = (OutOfTimeMessageDialog) secondary;
                final int defaultValue = OutOfTimeMessageDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                final EditText editText = binding.message;
                final CharSequence text = editText.getText();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // Whitespace-only input passes this check, unlike case 5, which trims before
                // testing.
                if (text.length() > 0) {
                    dialog.dismiss();
                    final String message = editText.getText().toString();
                    dialog.callback.invoke(message);
                } else {
                    final View layoutEditText = binding.layoutEditText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutEditText, "layoutEditText");
                    final View emptyError = binding.emptyError;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyError, "emptyError");
                    layoutEditText.setBackground(dialog.errorBackground);
                    emptyError.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Contact row delete button. Forwards the contact bound to this row to the adapter's
            // delete callback and does nothing else itself.
            case 4: {
                final ContactsAdapter contactsAdapter = (ContactsAdapter) primary;
                final Contact contact = (Contact) secondary;
                final int viewType = ContactViewHolder.defaultViewType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contactsAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contact, "$item");
                contactsAdapter.onDeleteClick.invoke(contact);
                return;
            }
            // Fixed-reply dialog. The input is trimmed before both the emptiness check and the
            // callback, so "  hi  " is passed on as "hi" and "   " shows the empty error.
            case 5: {
                final DialogAddReplyFixedBinding binding = (DialogAddReplyFixedBinding) primary;
                final DialogAddReplyFixedFragment fragment = (DialogAddReplyFixedFragment) secondary;
                final int defaultValue = DialogAddReplyFixedFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                final EditText editText = binding.input;
                final Editable text = editText.getText();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                if (StringsKt.trim(text).length() > 0) {
                    fragment.dismiss();
                    // Trimming the String form gives the same text that passed the trimmed check
                    // above, so the callback never receives an empty reply.
                    final String reply = StringsKt.trim(editText.getText().toString()).toString();
                    fragment.callback.invoke(reply);
                } else {
                    final View layoutEditText = binding.layoutEditText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutEditText, "layoutEditText");
                    final View emptyError = binding.emptyError;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyError, "emptyError");
                    layoutEditText.setBackground(fragment.errorBackground);
                    emptyError.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Fixed-replies screen. Launches a coroutine on the main dispatcher in the view
            // lifecycle scope. Then, if the reply text view is non-empty, opens the add-reply
            // dialog, whose callback is dispatch case 8 bound to this fragment.
            case 6: {
                final EvsaRelFragment fragment = (EvsaRelFragment) primary;
                final FragmentFixRepliesBinding binding = (FragmentFixRepliesBinding) secondary;
                final int defaultValue = EvsaRelFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The view's lifecycle owner is used rather than the fragment's, so the coroutine
                // is cancelled when the fragment's view is destroyed.
                final LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                final LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                final kotlinx.coroutines.MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                // launch returns immediately, so the text check and dialog below run without
                // waiting for this coroutine.
                kotlinx.coroutines.BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayCoroutine(2, null));
                // An empty reply text means no dialog opens, and the click only starts the
                // coroutine.
                if (((TextView) binding.textReplyFixed).getText().toString().length() > 0) {
                    final CaseDispatchLambda callback = new CaseDispatchLambda(8, fragment);
                    final DialogAddReplyFixedFragment dialogAddReplyFixedFragment = new DialogAddReplyFixedFragment(callback);
                    // Shown through the child fragment manager, so the dialog belongs to this
                    // fragment rather than to the activity.
                    dialogAddReplyFixedFragment.show(fragment.getChildFragmentManager(), "DialogAddReplyFixedFragment");
                }
                return;
            }
            // Header screen. Opens the header edit dialog pre-filled with the text currently in
            // the headline. The edited result comes back through dispatch case 9 bound to this
            // fragment.
            case 7: {
                final AutoReplyHeaderFragment fragment = (AutoReplyHeaderFragment) primary;
                final FragmentAutoReplyHeaderBinding binding = (FragmentAutoReplyHeaderBinding) secondary;
                final int defaultValue = AutoReplyHeaderFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                final String header = ((TextView) binding.txtStatusHeadline).getText().toString();
                final CaseDispatchLambda callback = new CaseDispatchLambda(9, fragment);
                final HeaderEditSubMenuFragment headerEditSubMenuFragment = new HeaderEditSubMenuFragment(header, callback);
                // The dialog is only shown here. The headline text changes later, and only if the
                // callback does so.
                headerEditSubMenuFragment.show(fragment.getChildFragmentManager(), "dialogAddEditSubMenuFragment");
                return;
            }
            // Header edit dialog. Uses the same untrimmed non-empty check as case 2 and passes the
            // header to the fragment's callback after dismissing.
            case 8: {
                final DialogHeaderEditSubMenuBinding binding = (DialogHeaderEditSubMenuBinding) primary;
                final HeaderEditSubMenuFragment fragment = (HeaderEditSubMenuFragment) secondary;
                final int defaultValue = HeaderEditSubMenuFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                final EditText editText = binding.edtMenu;
                final CharSequence text = editText.getText();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                if (text.length() > 0) {
                    fragment.dismiss();
                    final String header = editText.getText().toString();
                    fragment.callback.invoke(header);
                } else {
                    final View layoutEditText = binding.layoutEditText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutEditText, "layoutEditText");
                    final View emptyError = binding.emptyError;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyError, "emptyError");
                    layoutEditText.setBackground(fragment.errorBackground);
                    emptyError.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Sub-menu add/edit dialog. Works like case 8, but on empty input it also paints the
            // error background on the menu field reached through the fragment's own stored
            // binding.
            case 9: {
                final DialogAddEditSubMenuBinding binding = (DialogAddEditSubMenuBinding) primary;
                final DialogAddEditSubMenuFragment fragment = (DialogAddEditSubMenuFragment) secondary;
                final int defaultValue = DialogAddEditSubMenuFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                final EditText editText = binding.edtMenu;
                final CharSequence text = editText.getText();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                if (text.length() > 0) {
                    fragment.dismiss();
                    final String subMenu = editText.getText().toString();
                    fragment.callback.invoke(subMenu);
                } else {
                    final View layoutEditText = binding.layoutEditText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutEditText, "layoutEditText");
                    final View emptyError = binding.emptyError;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyError, "emptyError");
                    // The fragment's stored binding must be non-null at click time. Otherwise
                    // checkNotNull throws before any error is shown.
                    final DialogAddEditSubMenuBinding fragmentBinding = fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentBinding);
                    fragmentBinding.edtMenu.setBackground(fragment.errorBackground);
                    layoutEditText.setBackground(fragment.errorBackground);
                    emptyError.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Menu-reply settings dialog. Follows the same validate, dismiss, then callback order
            // as case 8, with no trimming.
            case 10: {
                final DialogSettingMenuReplyBinding binding = (DialogSettingMenuReplyBinding) primary;
                final SettingMenuReplyDialogFragment fragment = (SettingMenuReplyDialogFragment) secondary;
                final int defaultValue = SettingMenuReplyDialogFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                final EditText editText = binding.edtMenu;
                final CharSequence text = editText.getText();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                if (text.length() > 0) {
                    fragment.dismiss();
                    final String setting = editText.getText().toString();
                    fragment.callback.invoke(setting);
                } else {
                    final View layoutEditText = binding.layoutEditText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutEditText, "layoutEditText");
                    final View emptyError = binding.emptyError;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyError, "emptyError");
                    layoutEditText.setBackground(fragment.errorBackground);
                    emptyError.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Push image row. Opens the image viewer activity with the message URL under the extra
            // key "picture".
            case 11: {
                final PushImageViewHolder viewHolder = (PushImageViewHolder) primary;
                final PushMessageDto pushMessageDto = (PushMessageDto) secondary;
                final int noType = PushImageViewHolder.NO_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pushMessageDto, "$item");
                final PushImageHolderBinding binding = viewHolder.binding;
                final Context context = ((ImageView) binding.pushImage).getContext();
                // The intent is built from the image view's context, and started below from the
                // root layout's context.
                final Intent intent = new Intent(context, ImageViewerActivity.class);
                intent.putExtra("picture", pushMessageDto.getUrl());
                final int layoutVariant = 0;
                final Object rootLayout = binding.getRoot();
                final View rootView;
                switch (layoutVariant) {
                    case 0:
                        rootView = (LinearLayout) rootLayout;
                        break;
                    default:
                        rootView = (LinearLayout) rootLayout;
                        break;
                }
                rootView.getContext().startActivity(intent);
                return;
            }
            // Push video row. Asks the system to view the message path as video/mp4. startActivity
            // throws ActivityNotFoundException if no installed app handles that intent.
            case 12: {
                final PushMessageDto pushMessageDto = (PushMessageDto) primary;
                final PushVideoViewHolder viewHolder = (PushVideoViewHolder) secondary;
                final int noType = PushVideoViewHolder.NO_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pushMessageDto, "$item");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(pushMessageDto.getPath()), "video/mp4");
                viewHolder.binding.getRoot().getContext().startActivity(intent);
                return;
            }
            // Discount-code dialog. A non-empty code is passed to the fragment's viewModel
            // function, then the keyboard is hidden using the clicked view, and then the dialog is
            // dismissed.
            case 13: {
                final DialogDiscountCodeBinding binding = (DialogDiscountCodeBinding) primary;
                final DiscountDialogFragment fragment = (DiscountDialogFragment) secondary;
                final int defaultValue = DiscountDialogFragment.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                final EditText editText = binding.edtMenu;
                final CharSequence text = editText.getText();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // Unlike the message dialogs, the code is submitted before dismissing. The empty
                // case styles the EditText itself instead of a wrapper layout.
                if (text.length() > 0) {
                    final String code = editText.getText().toString();
                    fragment.viewModel.invoke(code);
                    // The clicked view is the anchor for hiding the keyboard. A null view throws
                    // here, after the code has already been submitted.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                    ContextUtils.hideKeyboard(view);
                    fragment.dismiss();
                } else {
                    final View emptyError = binding.emptyError;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyError, "emptyError");
                    editText.setBackground(fragment.emptyErrorBackground);
                    emptyError.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Registration. With a connection, the typed number is normalized, wrapped in a
            // register request and validated in a coroutine. Without one, the no-internet dialog
            // is shown and nothing is sent.
            case 14: {
                final RegisterFragment fragment = (RegisterFragment) primary;
                final FragmentRegisterBinding binding = (FragmentRegisterBinding) secondary;
                final int defaultValue = RegisterFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                final Context requireContext = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                if (ContextUtils.isConnected(requireContext)) {
                    final RegisterViewModel registerViewModel = (RegisterViewModel) fragment.viewModelDelegate.getValue();
                    final String normalizePhone = ContextUtils.normalizePhone(((EditText) binding.edtNumber).getText().toString());
                    final RegisterAppRequestPojo registerAppRequestPojo = new RegisterAppRequestPojo(normalizePhone);
                    registerViewModel.getClass();
                    // The view model itself serves as the coroutine scope. launch returns at once,
                    // so this click does not wait for validation.
                    kotlinx.coroutines.BuildersKt.launch(registerViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ValidatePhoneNumberLambda(registerViewModel, registerAppRequestPojo, null));
                } else {
                    final FragmentActivity requireActivity = fragment.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // Nothing is queued for later, so the user must click again once connected.
                    CommonUtils.showNoInternetDialogForFragment(requireActivity);
                }
                return;
            }
            // Verification. Requires a connection and an entered code of exactly 5 characters. It
            // then authenticates using the phone number from the screen arguments together with
            // that code.
            case 15: {
                final VerificationFragment fragment = (VerificationFragment) primary;
                final FragmentVerificationBinding binding = (FragmentVerificationBinding) secondary;
                final int defaultState = VerificationFragment.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                final Context requireContext = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                if (ContextUtils.isConnected(requireContext)) {
                    final SmsConfirmationView smsConfirmationView = (SmsConfirmationView) binding.smsCodeView;
                    // Exactly 5 passes. A code of 4 or 6 characters, or an empty one, shows the
                    // attention dialog instead.
                    if (smsConfirmationView.getEnteredCode().length() == 5) {
                        final RegisterViewModel registerViewModel = (RegisterViewModel) fragment.verificationViewModel.getValue();
                        final String numberPhone = ((VerificationFragmentArgs) fragment.argsViewModel.getValue()).numberPhone;
                        final String enteredCode = smsConfirmationView.getEnteredCode();
                        final AuthenticateRequestPojo authenticateRequestPojo = new AuthenticateRequestPojo(numberPhone, enteredCode);
                        registerViewModel.getClass();
                        // Authentication runs in the view model's own scope, and the click returns
                        // before it finishes.
                        kotlinx.coroutines.BuildersKt.launch(registerViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AuthenticateDispatchLambda(registerViewModel, authenticateRequestPojo, null));
                    } else {
                        final Context dialogContext = fragment.requireContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialogContext, "requireContext(...)");
                        // An INFO-type dialog with the attention title and the code-length
                        // message. Its ok action is the NEXT_BUTTON configuration.
                        final DecaDialog decaDialog = new DecaDialog(dialogContext, DialogType.INFO, false, 12);
                        final String title = fragment.getString(R.string.attention);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        decaDialog.setTitle(title);
                        decaDialog.setMessage(fragment.getString(R.string.code_notEmpty_or_inc_5));
                        decaDialog.setOkListener(DialogConfigAction.NEXT_BUTTON);
                        decaDialog.show();
                    }
                } else {
                    final FragmentActivity requireActivity = fragment.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // Same offline handling as case 14: only the no-internet dialog, with no
                    // request made.
                    CommonUtils.showNoInternetDialogForFragment(requireActivity);
                }
                return;
            }
            // Social network menu row. Casts the adapter listener to a one-argument function at
            // the call site and passes it this row's network entry.
            case 16: {
                final MenuAdapter menuAdapter = (MenuAdapter) primary;
                final NumberMessageSocialNetwork numberMessageSocialNetwork = (NumberMessageSocialNetwork) secondary;
                final int viewType = SalesMenuShopViewHolder.viewType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(numberMessageSocialNetwork, "$messageSocialNetwork");
                ((kotlin.jvm.functions.Function1) menuAdapter.listener).invoke(numberMessageSocialNetwork);
                return;
            }
            // Statistics group row. Hands the sender-and-replies item to the adapter's actions
            // callback.
            case 17: {
                final SenderAndRepliesAdapter senderAndRepliesAdapter = (SenderAndRepliesAdapter) primary;
                final SenderAndRepliesHolder senderAndRepliesHolder = (SenderAndRepliesHolder) secondary;
                final int viewType = GroupViewHolder.viewType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(senderAndRepliesAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(senderAndRepliesHolder, "$item");
                senderAndRepliesAdapter.actions.invoke(senderAndRepliesHolder);
                return;
            }
            // Statistics search reset. Clears the search field, then dispatches the no-argument
            // statistics action to the fragment's view model.
            case 18: {
                final FragmentStatisticsBinding binding = (FragmentStatisticsBinding) primary;
                final StatisticsFragment fragment = (StatisticsFragment) secondary;
                final int defaultValue = StatisticsFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((EditText) binding.editTextSearch).setText("");
                fragment.getViewModel().dispatch(StatisticsNoArgAction.INSTANCE);
                return;
            }
            // Create shop. Builds a ShopBody from the trimmed shop name and the shop type chosen
            // by the radio buttons, then launches the create call in the view model's scope.
            case 19: {
                final CreateShopFragment fragment = (CreateShopFragment) primary;
                final FragmentCreateShopBinding binding = (FragmentCreateShopBinding) secondary;
                final int initialValue = CreateShopFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                final CreateShopViewModel createShopViewModel = (CreateShopViewModel) fragment.viewModel.getValue();
                final String shopName = StringsKt.trim(((EditText) binding.edtShopName).getText().toString()).toString();
                // Only the digital radio is checked here. If it is unchecked, including when
                // neither radio is checked, the shop is sent as Physical.
                final int type = (((RadioButton) binding.rbShopTypeDigital).isChecked() ? ShopTypeEnum.Digital : ShopTypeEnum.Physical).getType();
                // Only the name, the type and the fixed trailing arguments are set; every other
                // field is null.
                final ShopBody shopBody = new ShopBody(shopName, type, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "1", 536870908, null);
                createShopViewModel.getClass();
                // viewModelScope keeps the call alive across configuration changes and cancels it
                // when the view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(createShopViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateShopLambda(createShopViewModel, shopBody, null));
                return;
            }
            // Sales menu switch. Passes the switch's current checked state to updateSwitch with
            // true as the second argument. Both branches end up passing the same value as the
            // switch's state.
            case 20: {
                final ir.lanrodor.businessrobotandroid.databinding.FragmentSalesMenuHomeBinding switchHolder = (ir.lanrodor.businessrobotandroid.databinding.FragmentSalesMenuHomeBinding) primary;
                final SalesMenuHomeFragment fragment = (SalesMenuHomeFragment) secondary;
                final int initialValue = SalesMenuHomeFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(switchHolder, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                final CompoundButton shopSwitch = (SwitchCompat) switchHolder.switchSalesMenu;
                if (!shopSwitch.isChecked()) {
                    fragment.updateSwitch(false, true);
                } else {
                    fragment.updateSwitch(shopSwitch.isChecked(), true);
                }
                return;
            }
            // Setting item row. Passes the clicked setting to the adapter listener.
            case 21: {
                final SettingItemAdapter settingItemAdapter = (SettingItemAdapter) primary;
                final SettingItem settingItem = (SettingItem) secondary;
                final int viewType = SettingItemViewHolder.viewType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingItemAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingItem, "$item");
                settingItemAdapter.listener.invoke(settingItem);
                return;
            }
            // Cases 22 to 28 pass the two stored objects plus the clicked view to a static handler
            // on the owning class.
            case 22: {
                ChangePostalCode.onConfirmClick((ChangePostalCode) primary, (BottomSheetChangePostalCodeBinding) secondary, view);
                return;
            }
            case 23: {
                // Toggles the customer details section of the order detail screen.
                CustomerInfoFragment.toggleDetails((FragmentOrderDetailCustomerInfoBinding) primary, (CustomerInfoFragment) secondary, view);
                return;
            }
            case 24: {
                // Toggles the ordered products section of the order detail screen.
                OrderProductsFragment.toggleProducts((FragmentOrderDetailOrderProductsBinding) primary, (OrderProductsFragment) secondary, view);
                return;
            }
            case 25: {
                // Here the first object is the adapter and the second is the clicked product.
                OrderedProductsAdapter.MainViewHolder.onOrderClicked((OrderedProductsAdapter) primary, (OrderProduct) secondary, view);
                return;
            }
            case 26: {
                // The binding comes first and the fragment second, the reverse of the adapter
                // cases around it.
                PaymentInfoFragment.onMoreInfoClick((FragmentOrderDetailPaymentInfoBinding) primary, (PaymentInfoFragment) secondary, view);
                return;
            }
            case 27: {
                // The second object is the order status bound to the clicked row.
                OrderStatusAdapter.ViewHolder.onStatusItemClick((OrderStatusAdapter) primary, (OrderStatus) secondary, view);
                return;
            }
            case 28: {
                // The second object is the order data bound to the clicked row.
                OrdersAdapter.MainViewHolder.onOrderItemClick((OrdersAdapter) primary, (OrderData) secondary, view);
                return;
            }
            // Every other caseId reaches here. Joins the four card-number fields in order, so
            // "1111", "2222", "3333" and "4444" become "1111222233334444". The number is then
            // validated together with the shop id in a coroutine.
            default: {
                final FragmentAddNewCardBinding binding = (FragmentAddNewCardBinding) primary;
                final AddNewCardFragment fragment = (AddNewCardFragment) secondary;
                final int initialValue = AddNewCardFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                final Editable firstPart = ((EditText) binding.edtCardNum1).getText();
                final Editable secondPart = ((EditText) binding.edtCardNum2).getText();
                final Editable thirdPart = ((EditText) binding.edtCardNum3).getText();
                final Editable fourthPart = ((EditText) binding.edtCardNum4).getText();
                // Fields are joined without separators or trimming, so a space typed in a field
                // stays in the number and an empty field makes it shorter.
                final String cardNumber = "" + firstPart + secondPart + thirdPart + fourthPart;
                final AddNewCardViewModel addNewCardViewModel = (AddNewCardViewModel) fragment.viewModelState.getValue();
                // The shop id comes from the navigation arguments held in fragment.viewModel,
                // while the card view model comes from fragment.viewModelState.
                final int shopId = ((AddNewCardFragmentArgs) fragment.viewModel.getValue()).shopId;
                addNewCardViewModel.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(addNewCardViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CardNumberValidationCoroutine(addNewCardViewModel, cardNumber, shopId, null));
                return;
            }
        }
    }
}
