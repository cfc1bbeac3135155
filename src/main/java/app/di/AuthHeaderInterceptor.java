/*
 * Adds authentication and language headers to each outgoing OkHttp request, reading the stored
 * access token and device UUID from a SharedPreference resolved through Koin, then passes the
 * rebuilt request on down the chain.
 */
package app.di;

import org.koin.java.KoinJavaComponent;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthHeaderInterceptor implements Interceptor {
    // Sends the bearer token when one is stored, otherwise the device UUID.
    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Lazy lazy = KoinJavaComponent.inject(SharedPreference.class);
        Request activeAutoReplyBinding = chain.request();
        // Both header sets are built from the original headers before the choice; add appends, so
        // an existing header of the same name stays beside the new one.
        Headers.Builder tokenHeaders = activeAutoReplyBinding.headers().newBuilder();
        tokenHeaders.add("Authorization", "Bearer " + ((SharedPreference) lazy.getValue()).getAccessToken());
        tokenHeaders.add("App-Language", "fa");
        Headers.Builder uuidHeaders = activeAutoReplyBinding.headers().newBuilder();
        uuidHeaders.add("UUID", String.valueOf(((SharedPreference) lazy.getValue()).getUuId()));
        uuidHeaders.add("App-Language", "fa");
        Request.Builder requestBuilder = activeAutoReplyBinding.newBuilder();
        // A null token does not equal the empty string, so only an empty token selects the UUID
        // headers.
        if (!StringsKt.equals(((SharedPreference) lazy.getValue()).getAccessToken(), "", false)) {
            requestBuilder.headers(tokenHeaders.build());
        } else {
            requestBuilder.headers(uuidHeaders.build());
        }
        return chain.proceed(requestBuilder.build());
    }
}
