package app.lanvonor;

import base.BaseViewModel;

import contact.ContactUseCaseContainer;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import result.LoadingState;

import heartbeat.Utils;

public final class ContactViewModel extends BaseViewModel {
    public final ContactUseCaseContainer contactUseCaseContainer;
    public final MutableStateFlow contactsState;

    public ContactViewModel(Utils utils, ContactUseCaseContainer contactUseCaseContainer2) {
        super(utils);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contactUseCaseContainer2, "contactUseCaseContainer");
        this.contactUseCaseContainer = contactUseCaseContainer2;
        // Contacts start in LoadingState until ClearDataAction updates them.
        this.contactsState = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        // Its job is not stored, so later work never passes it to c.
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearDataAction(this, null));
    }

    // The phone-contacts picker's confirm button stores the picked contacts through this. Any
    // earlier insert job is cancelled first, so only one runs for this view model.
    public final void setContacts(java.util.List<ir.lanrodor.core.model.Contact> contacts) {
        kotlinx.coroutines.Job previous = getNewJob();
        if (previous != null) {
            previous.cancel(null);
        }
        setNewJob(kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ContactInsertLauncher(this, contacts).invoke(scope, continuation)));
    }

    /**
     * Reads the phone's contacts that have a phone number, ordered by display name, one entry per
     * contact with its first number. Blocking: call it off the main thread. Needs READ_CONTACTS.
     */
    public static java.util.List<ir.lanrodor.core.model.Contact> getDeviceContacts(android.content.Context context) {
        java.util.List<ir.lanrodor.core.model.Contact> result = new java.util.ArrayList<>();
        java.util.Set<Long> seen = new java.util.HashSet<>();
        String[] projection = {
                android.provider.ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME_PRIMARY,
                android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER};
        String number = android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER;
        android.database.Cursor cursor = context.getContentResolver().query(
                android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                number + " IS NOT NULL AND " + number + " != ''",
                null,
                android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME_PRIMARY + " ASC");
        if (cursor == null) {
            return result;
        }
        try {
            int idColumn = cursor.getColumnIndexOrThrow(projection[0]);
            int nameColumn = cursor.getColumnIndexOrThrow(projection[1]);
            int numberColumn = cursor.getColumnIndexOrThrow(projection[2]);
            while (cursor.moveToNext()) {
                String phone = cursor.getString(numberColumn);
                // A contact with several numbers is listed once, with the first one read.
                if (phone == null || phone.isEmpty() || !seen.add(cursor.getLong(idColumn))) {
                    continue;
                }
                String name = cursor.getString(nameColumn);
                result.add(new ir.lanrodor.core.model.Contact(name == null ? "No Name" : name, phone, false));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    // The contact list's delete button (CaseDispatchLambda 7) removes the contact through this.
    public final void deleteContact(ir.lanrodor.core.model.Contact contact) {
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ContactDeleteLauncher(this, contact).invoke(scope, continuation));
    }
}
