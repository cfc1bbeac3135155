/*
 * Collects ResultState values for the fragment's ElroVex setting inside a coroutine. create makes
 * a fresh collector for each value and stores it in collectedValue, invoke chains create with
 * invokeSuspend, and invokeSuspend does the work without suspending. It writes to the fragment's
 * elroVex field and reads its binding, both shared with the fragment and its click handlers, and
 * the chosen enum value decides between hideContactViews and updateContentVisibility.
 */
package app.contacts2;

import android.widget.RadioButton;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.presentation.contact.view.ContactsFragment;
import ir.lanrodor.core.model.ElroVex;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.utils.CommonUtils;

import result.LoadedState;
import result.ResultState;

import kotlin.jvm.functions.Function2;

import ir.lanrodor.businessrobotandroid.databinding.FragmentContactsBinding;

/**
 * Applies each collected ResultState holding an ElroVex to the fragment. It checks the
 * matching radio button and sets contact visibility.
 */
public final class ElroVexCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collectedValue;
    public final ContactsFragment fragment;

    public ElroVexCollector(ContactsFragment contactsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = contactsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emitted value gets its own instance, so the collectedValue of one emission is never
        // seen by another.
        ElroVexCollector elroVexCollector = new ElroVexCollector(this.fragment, continuation);
        elroVexCollector.collectedValue = obj;
        return elroVexCollector;
    }

    @Override
    public final Object invoke(Object resultState, Object continuation) {
        // invokeSuspend runs straight through to Unit and never returns COROUTINE_SUSPENDED, so
        // the whole update happens within this call.
        return ((ElroVexCollector) create((ResultState) resultState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RadioButton everyoneButton;
        RadioButton exceptPhoneContactsButton;
        RadioButton myContactsButton;
        RadioButton exceptMyContactsButton;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        ResultState resultState = (ResultState) this.collectedValue;
        // Any state that is not a LoadedState is ignored, and the radio buttons and views stay as
        // they are.
        if (resultState instanceof LoadedState) {
            LoadedState loadedState = (LoadedState) resultState;
            // elroVex is stored for every loaded value, even when the binding or button
            // below is null.
            this.fragment.elroVex = ((ElroVex) loadedState.data).getElroVex();
            // Casting data to ElroVex throws ClassCastException if a LoadedState carries another
            // type, and a null enum from getElroVex makes the switch throw NullPointerException.
            switch (((ElroVex) loadedState.data).getElroVex()) {
                case EVERYONE:
                    FragmentContactsBinding everyoneBinding = this.fragment.binding;
                    // A null binding or button only skips setChecked, and hideContactViews runs in
                    // both branches.
                    if (everyoneBinding != null && (everyoneButton = everyoneBinding.everyone) != null) {
                        // setChecked does not fire a View.OnClickListener, so any click handler on
                        // this button does not run when it is checked here.
                        everyoneButton.setChecked(true);
                        this.fragment.hideContactViews();
                        break;
                    } else {
                        this.fragment.hideContactViews();
                        break;
                    }
                case EXCEPT_PHONE_CONTACT_LIST:
                    FragmentContactsBinding exceptPhoneContactsBinding = this.fragment.binding;
                    if (exceptPhoneContactsBinding != null && (exceptPhoneContactsButton = exceptPhoneContactsBinding.exceptPhoneContactList) != null) {
                        exceptPhoneContactsButton.setChecked(true);
                        this.fragment.hideContactViews();
                        break;
                    } else {
                        this.fragment.hideContactViews();
                        break;
                    }
                // The two my-contact-list modes call updateContentVisibility instead of hiding the
                // views, and a null binding again skips only setChecked.
                case MY_CONTACT_LIST:
                    FragmentContactsBinding myContactsBinding = this.fragment.binding;
                    if (myContactsBinding != null && (myContactsButton = myContactsBinding.myContactList) != null) {
                        myContactsButton.setChecked(true);
                        this.fragment.updateContentVisibility();
                        break;
                    } else {
                        this.fragment.updateContentVisibility();
                        break;
                    }
                case EXCEPT_MY_CONTACT_LIST:
                    FragmentContactsBinding exceptMyContactsBinding = this.fragment.binding;
                    if (exceptMyContactsBinding != null && (exceptMyContactsButton = exceptMyContactsBinding.exceptMyContactList) != null) {
                        exceptMyContactsButton.setChecked(true);
                        this.fragment.updateContentVisibility();
                        break;
                    } else {
                        this.fragment.updateContentVisibility();
                        break;
                    }
                // Any other enum value leaves the views as they are, though elroVex was
                // already updated above.
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
