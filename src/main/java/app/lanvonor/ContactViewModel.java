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

    // The contact list's delete button (CaseDispatchLambda 7) removes the contact through this.
    public final void deleteContact(ir.lanrodor.core.model.Contact contact) {
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ContactDeleteLauncher(this, contact).invoke(scope, continuation));
    }
}
