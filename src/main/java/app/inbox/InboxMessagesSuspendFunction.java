/*
 * Handles each ResultState of inbox push messages for InboxActivity by putting a new
 * PushMessageAdapter on the inbox RecyclerView. A non-empty list is shown as a mutable copy. An
 * empty list is replaced by one default message picked by the device language. Null data changes
 * nothing. invoke builds a fresh instance for each emission and runs it to the end without
 * suspending.
 */
package app.inbox;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ActivityInboxBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.push2.PushMessageAdapter;
import result.ResultState;
import app.utils.CommonUtils;

import ir.lanrodor.businessrobotandroid.data.local.db.inbox.PushMessageDto;
import ir.lanrodor.businessrobotandroid.presentation.message_inbox.view.InboxActivity;

import java.util.Collection;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InboxMessagesSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The emitted ResultState, set by create; despite its name it is not the coroutine resume
     * value.
     */
    public Object result;
    public final InboxActivity activity;

    public InboxMessagesSuspendFunction(InboxActivity inboxActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = inboxActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InboxMessagesSuspendFunction inboxMessagesSuspendFunction = new InboxMessagesSuspendFunction(this.activity, continuation);
        inboxMessagesSuspendFunction.result = obj;
        return inboxMessagesSuspendFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InboxMessagesSuspendFunction inboxMessagesSuspendFunction = (InboxMessagesSuspendFunction) create((ResultState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped, and invoke always returns Unit.
        inboxMessagesSuspendFunction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        ResultState resultState = (ResultState) this.result;
        // Stays null when the activity's binding is null, and then no adapter is set and this
        // emission has no effect.
        RecyclerView recyclerView = null;
        // Null data leaves whatever adapter is already installed in place.
        if (resultState.getData() != null) {
            Object data = resultState.getData();
            Intrinsics.checkNotNull(data);
            // data is cast to Collection, so any other type throws ClassCastException.
            boolean hasMessages = !((Collection) data).isEmpty();
            InboxActivity inboxActivity = this.activity;
            if (hasMessages) {
                Object data2 = resultState.getData();
                Intrinsics.checkNotNull(data2);
                // toMutableList copies the list, and the cast depends on that copy being an
                // ArrayList. Later changes made through the adapter therefore do not reach the
                // emitted data.
                PushMessageAdapter adapter = new PushMessageAdapter((java.util.ArrayList) CollectionsKt.toMutableList((Collection) data2));
                inboxActivity.getClass();
                ActivityInboxBinding inboxBinding = inboxActivity.binding;
                if (inboxBinding != null) {
                    recyclerView = inboxBinding.inboxRecycler;
                }
                if (recyclerView != null) {
                    recyclerView.setAdapter(adapter);
                }
            } else {
                // Nothing received yet: show the default message in the device language.
                PushMessageDto[] messages = new PushMessageDto[1];
                PushMessageDto.DEFAULT defaultMessage = PushMessageDto.DEFAULT;
                // For example, a device set to English gives "en", and PushMessageDto.DEFAULT.get
                // uses that code to choose the message.
                String language = Locale.getDefault().getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                messages[0] = defaultMessage.get(language);
                // arrayListOf wraps only the default message, so the list shows exactly one item
                // in this case.
                PushMessageAdapter defaultAdapter = new PushMessageAdapter(CollectionsKt.arrayListOf(messages));
                inboxActivity.getClass();
                ActivityInboxBinding inboxBinding2 = inboxActivity.binding;
                if (inboxBinding2 != null) {
                    recyclerView = inboxBinding2.inboxRecycler;
                }
                if (recyclerView != null) {
                    recyclerView.setAdapter(defaultAdapter);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
