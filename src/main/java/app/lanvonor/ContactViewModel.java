package app.lanvonor;

import base.BaseViewModel;

import contact.ContactUseCaseContainer;

import ji.i0_2;
import ji.j0_2;

import result.LoadingState;

import heartbeat.Utils;

public final class ContactViewModel extends BaseViewModel {
    public final ContactUseCaseContainer contactUseCaseContainer;
    public final i0_2 contactsState;

    public ContactViewModel(Utils utils, ContactUseCaseContainer contactUseCaseContainer2) {
        super(utils);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contactUseCaseContainer2, "contactUseCaseContainer");
        this.contactUseCaseContainer = contactUseCaseContainer2;
        // Contacts start in LoadingState until ClearDataAction updates them.
        this.contactsState = j0_2.a(LoadingState.INSTANCE);
        // Its job is not stored, so later work never passes it to c.
        lk.f_2.n0(this, null, null, new ClearDataAction(this, null), 3);
    }
}
