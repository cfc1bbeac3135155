/*
 * Suspend body that fills the device contacts screen from the activity's device contacts. It hides
 * the progress bar and maps each device contact to an app Contact built from contact.d and a value
 * from its first Phone entry. Then it stores that list as the activity's filteredContacts and
 * shows it in the RecyclerView through a new ContactsAdapter. Every view step goes through
 * activity.binding and is skipped when the binding or the view is null. The body has no suspending
 * call, so a single invokeSuspend runs it to the end.
 */
package app.contacts3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import contacts.core.entities.Contact;
import contacts.core.entities.Phone;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;

import ir.lanrodor.businessrobotandroid.presentation.contact.view.device_contacts.DeviceContactsActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.utils.CommonUtils;
import kotlin.jvm.functions.Function2;
import helpers.DialogHelper;
import ir.lanrodor.businessrobotandroid.databinding.ActivityDeviceContactsBinding;

public final class LoadDeviceContactsContinuation extends SuspendLambda implements Function2 {
    public final DeviceContactsActivity activity;

    public LoadDeviceContactsContinuation(DeviceContactsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadDeviceContactsContinuation(activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The scope argument is only cast, not kept; a fresh instance bound to the same activity
        // runs the whole body, and Unit is returned whatever happens inside.
        LoadDeviceContactsContinuation body =
                (LoadDeviceContactsContinuation) this.create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        body.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(result);
        // Hide the progress bar once the contacts are loaded
        ActivityDeviceContactsBinding progressBinding = activity.binding;
        View progressBar = progressBinding != null ? (ProgressBar) progressBinding.progressBar : null;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // Map phone contacts to Contact model
        Iterable deviceContacts = (Iterable) activity.contacts;
        // Capacity is the source's size when it is a Collection, or 10 otherwise, as
        // collectionSizeOrDefault gives.
        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deviceContacts, 10));

        for (Contact contact : (Iterable<Contact>) deviceContacts) {
            String name = contact.d;
            // A null contact.d becomes "No Name", and the second value is String.valueOf of h on
            // the first Phone, or "" when phoneList is empty; every contact starts unchecked, so
            // one with no d and no phones maps to ("No Name", "", false).
            mapped.add(new ir.lanrodor.core.model.Contact(name == null ? "No Name" : name,
                    !((Collection) DialogHelper.phoneList(contact)).isEmpty()
                            ? String.valueOf(((Phone) DialogHelper.phoneList(contact).get(0)).h)
                            : "",
                    false));
        }

        // The adapter below gets this same list, so check marks made in the rows land in the
        // contacts the activity holds.
        activity.filteredContacts = mapped;
        ActivityDeviceContactsBinding layoutBinding = activity.binding;
        RecyclerView layoutTarget = layoutBinding != null ? (RecyclerView) layoutBinding.recyclerView : null;
        if (layoutTarget != null) {
            // LinearLayoutManager built from a context alone lays rows out vertically.
            layoutTarget.setLayoutManager(new LinearLayoutManager(layoutTarget.getContext()));
        }
        // The adapter is kept on the activity as well as attached to the RecyclerView.
        ContactsAdapter adapter = activity.adapter = new ContactsAdapter(activity.filteredContacts);
        ActivityDeviceContactsBinding adapterBinding = activity.binding;
        RecyclerView adapterTarget = adapterBinding != null ? (RecyclerView) adapterBinding.recyclerView : null;
        if (adapterTarget != null) {
            adapterTarget.setAdapter(adapter);
        }

        return Unit.INSTANCE;
    }
}
