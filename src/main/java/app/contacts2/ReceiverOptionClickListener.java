/*
 * Handles clicks on the contacts screen's receiver options, and the option given at construction
 * picks the action. Option 0 asks for the READ_CONTACTS permission and starts a ContactsCollector
 * on that request. Options 1 to 3 and any other value store a new ElroVex choice through the
 * fragment's elroVexViewModel and then refresh the contact views. The fragment's elroVexViewModel
 * must be set before any click other than option 0.
 */
package app.contacts2;

import android.view.View;

import app.lanvonor.ElroVexViewModel;

import kotlin.jvm.internal.Intrinsics;


import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ElroVexDto;
import ir.lanrodor.businessrobotandroid.presentation.contact.view.ContactsFragment;
import ir.lanrodor.core.model.ElroVexEnum;

import com.fondesa.kpermissions.request.PermissionRequest;
import com.fondesa.kpermissions.extension.PermissionsBuilderKt;

import androidx.lifecycle.LifecycleOwnerKt;
public final class ReceiverOptionClickListener implements View.OnClickListener {
    public final ContactsFragment fragment;
    /**
     * 0 requests the permission, 1 is EVERYONE, 2 is MY_CONTACT_LIST, 3 is EXCEPT_MY_CONTACT_LIST,
     * and any other value is EXCEPT_PHONE_CONTACT_LIST.
     */
    public final int option;

    public ReceiverOptionClickListener(ContactsFragment contactsFragment, int i) {
        this.option = i;
        this.fragment = contactsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.option;
        final ContactsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int initialForPermission = ContactsFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Builds a request for READ_CONTACTS alone, and the empty array adds no further
                // permissions.
                PermissionRequest permissionManager = PermissionsBuilderKt.permissionsBuilder(fragment, "android.permission.READ_CONTACTS", new String[0]).build();
                // launchWhenStarted holds ContactsCollector back until the fragment's lifecycle is
                // at least STARTED, and the collector is given the same request before send() is
                // called on it.
                LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new ContactsCollector(permissionManager, fragment, null));
                // The request is sent only after ContactsCollector has been created with it.
                permissionManager.send();
                return;
            case 1:
                int initialForEveryone = ContactsFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ElroVexViewModel everyoneViewModel = fragment.elroVexViewModel;
                // elroVexViewModel may still be unset. A click then fails through
                // throwUninitialized, naming the field, and the trailing throw null keeps the
                // branch from falling through.
                if (everyoneViewModel != null) {
                    // ElroVexDto wraps the enum value chosen by this option, and the view model
                    // receives it before the visibility change.
                    everyoneViewModel.updateElroVex(new ElroVexDto(ElroVexEnum.EVERYONE));
                    // EVERYONE and EXCEPT_PHONE_CONTACT_LIST hide the contact views. The two
                    // my-contact-list modes call updateContentVisibility instead.
                    // ElroVexCollector follows the same split, so keep both in step.
                    fragment.hideContactViews();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("elroVexViewModel");
                    throw null;
                }
            case 2:
                int initialForMyContacts = ContactsFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ElroVexViewModel myContactsViewModel = fragment.elroVexViewModel;
                if (myContactsViewModel != null) {
                    // Unlike case 1 and the default case, this calls updateContentVisibility, the
                    // same call ElroVexCollector makes for MY_CONTACT_LIST.
                    myContactsViewModel.updateElroVex(new ElroVexDto(ElroVexEnum.MY_CONTACT_LIST));
                    fragment.updateContentVisibility();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("elroVexViewModel");
                    throw null;
                }
            case 3:
                int initialForExceptMyContacts = ContactsFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ElroVexViewModel exceptMyContactsViewModel = fragment.elroVexViewModel;
                if (exceptMyContactsViewModel != null) {
                    // Follows the same pattern as case 2, with EXCEPT_MY_CONTACT_LIST.
                    exceptMyContactsViewModel.updateElroVex(new ElroVexDto(ElroVexEnum.EXCEPT_MY_CONTACT_LIST));
                    fragment.updateContentVisibility();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("elroVexViewModel");
                    throw null;
                }
            // Every option number outside 0 to 3, negative ones included, lands here and selects
            // EXCEPT_PHONE_CONTACT_LIST, which hides the contact views.
            default:
                int initialForExceptPhoneContacts = ContactsFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This is the same uninitialized check as in the other branches: a missing view
                // model throws before anything is stored.
                ElroVexViewModel exceptPhoneContactsViewModel = fragment.elroVexViewModel;
                if (exceptPhoneContactsViewModel != null) {
                    exceptPhoneContactsViewModel.updateElroVex(new ElroVexDto(ElroVexEnum.EXCEPT_PHONE_CONTACT_LIST));
                    fragment.hideContactViews();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("elroVexViewModel");
                    throw null;
                }
        }
    }
}
