/*
 * Applies each ResultState emitted for the LanvoNor setting to the fragment's sendToGroup
 * checkbox, using the getEnableGroups value of the loaded data. As in ElroVexCollector, create
 * stores the value in a fresh instance and invoke runs invokeSuspend at once, which finishes
 * without suspending.
 */
package app.contacts2;

import android.widget.CompoundButton;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.presentation.contact.view.ContactsFragment;
import ir.lanrodor.core.model.LanvoNor;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.utils.CommonUtils;

import result.LoadedState;
import result.ResultState;

import kotlin.jvm.functions.Function2;

import ir.lanrodor.businessrobotandroid.databinding.FragmentContactsBinding;

public final class LanvoNorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ContactsFragment fragment;

    public LanvoNorCollector(ContactsFragment contactsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = contactsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance for each value keeps each emission's data in its own value field.
        LanvoNorCollector lanvoNorCollector = new LanvoNorCollector(this.fragment, continuation);
        lanvoNorCollector.value = obj;
        return lanvoNorCollector;
    }

    @Override
    public final Object invoke(Object resultState, Object continuation) {
        return ((LanvoNorCollector) create((ResultState) resultState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CompoundButton checkBox;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        ResultState resultState = (ResultState) this.value;
        // Only a LoadedState changes the checkbox, and other states leave it as it is.
        if (resultState instanceof LoadedState) {
            FragmentContactsBinding contactsBinding = this.fragment.binding;
            // A null binding leaves checkBox null, so the update is skipped instead of throwing
            // NullPointerException.
            if (contactsBinding != null) {
                checkBox = contactsBinding.sendToGroup;
            } else {
                checkBox = null;
            }
            if (checkBox != null) {
                // data is cast to LanvoNor, so a LoadedState holding any other type throws
                // ClassCastException here.
                checkBox.setChecked(((LanvoNor) ((LoadedState) resultState).data).getEnableGroups());
            }
        }
        return Unit.INSTANCE;
    }
}
