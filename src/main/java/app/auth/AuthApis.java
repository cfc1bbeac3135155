/*
 * Creates two API descriptors once, at class load, each pairing a label with a ClientBuilder built
 * from a distinct int (2 and 3) and its own new f_2 instance.
 */
package app.auth;

import com.google.gson.internal.f_2;

import app.sms.ClientBuilder;

import apis.ContactItemBinding;

public abstract class AuthApis {
    public static final ContactItemBinding SIGN_IN_API;
    public static final ContactItemBinding PROXY_API;

    static {
        f_2 signInKey = new f_2();

        ClientBuilder builder2 = new ClientBuilder(2);

        SIGN_IN_API = new ContactItemBinding("Auth.GOOGLE_SIGN_IN_API", builder2, signInKey);

        final f_2 proxyKey = new f_2();

        ClientBuilder builder1 = new ClientBuilder(3);

        PROXY_API = new ContactItemBinding("Auth.PROXY_API", builder1, proxyKey);
    }
}
