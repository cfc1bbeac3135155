/*
 * Abstract API client base. Its static block builds the shared API binding, labeled
 * "SmsRetriever.API", from a SmsClientBuilder(0) and a new f_2 key instance, before any subclass
 * can use it. Subclass constructors pass context, activity, binding, options and settings straight
 * to ApiClient.
 */
package app.sms;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.api.ApiClient;
import app.api.ApiOptions;
import app.api.ApiSettings;
import app.binding.ContactItemBinding;

public abstract class SmsRetrieverClient extends ApiClient {
    static {
        com.google.gson.internal.f_2 clientKey = new com.google.gson.internal.f_2();
        SmsClientBuilder apis52MultiLevelBuilder = new SmsClientBuilder(0);
        ContactItemBinding api = new ContactItemBinding("SmsRetriever.API", apis52MultiLevelBuilder, clientKey);
        API = api;
    }

    public static final ContactItemBinding API;

    public SmsRetrieverClient(Context context, FragmentActivity dispatcher, ContactItemBinding contactItemBinding, ApiOptions apiOptions, ApiSettings settings) {
        super(context, dispatcher, contactItemBinding, apiOptions, settings);
    }
}
