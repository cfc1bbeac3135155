/*
 * Fills the server-reply form from each loaded Server: the URL, header key and header value go
 * into their three EditTexts, which then lose focus. create places the emitted ResultState in
 * value on a fresh instance for invokeSuspend. States that are not loaded, and a null binding,
 * leave the form untouched. Because every LoadedState rewrites the fields, a new emission replaces
 * whatever the user has typed.
 */
package app.serverreply;

import android.widget.EditText;

import app.utils.CommonUtils;

import ir.lanrodor.businessrobotandroid.presentation.server_reply.view.ServerReplyFragment;
import ir.lanrodor.core.model.Server;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import result.FailedState;
import result.LoadedState;
import result.ResultState;

import ir.lanrodor.businessrobotandroid.databinding.FragmentServerReplyBinding;

public final class ServerFieldsCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final ServerReplyFragment fragment;

    public ServerFieldsCollector(ServerReplyFragment serverReplyFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = serverReplyFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ServerFieldsCollector serverFieldsCollector = new ServerFieldsCollector(this.fragment, continuation);
        serverFieldsCollector.value = obj;
        return serverFieldsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServerFieldsCollector) create((ResultState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        ResultState resultState = (ResultState) value;
        boolean loaded = resultState instanceof LoadedState;
        ServerReplyFragment serverReplyFragment = fragment;
        if (loaded) {
            Server server = (Server) ((LoadedState) resultState).data;
            // The binding is read from the fragment on each emission, and a null binding is
            // skipped, so no view is touched when there is none to fill.
            FragmentServerReplyBinding binding = serverReplyFragment.binding;
            if (binding != null) {
                String url = server.getUrl();
                EditText editText = binding.edtMainTitle;
                // setText fires any TextWatcher attached to these fields, just as user typing
                // would.
                editText.setText(url);
                String headerKey = server.getHeaderKey();
                EditText editText2 = binding.edtMainName;
                editText2.setText(headerKey);
                String headerValue = server.getHeaderValue();
                EditText editText3 = binding.edtMainValue;
                editText3.setText(headerValue);
                // Focus is cleared only after all three fields are set, so none of them keeps the
                // cursor after the form is filled.
                editText.clearFocus();
                editText2.clearFocus();
                editText3.clearFocus();
            }
        } else {
            boolean failed = resultState instanceof FailedState;
        }
        return Unit.INSTANCE;
    }
}
