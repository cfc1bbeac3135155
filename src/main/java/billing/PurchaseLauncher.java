/*
 * Starts a purchase through a raw binder transaction to the billing service and routes the reply
 * to callbacks held in PurchaseParams. Each method writes the interface token, the int 3, the
 * app's package name, the product id and the payload, plus the item type or an extra Bundle. It
 * then sends one transaction code and reads an optional Bundle back. A non-zero RESPONSE_CODE goes
 * to onError with BillingEvent(5). A Bundle without BUY_INTENT runs the given TaskLambda;
 * otherwise the buy intent goes to onIntentSender or onIntent. purchaseWithSender and
 * purchaseWithIntent reject a dynamic price token, which only purchaseWithExtraData sends.
 */
package billing;

import ipc.binder.BinderInterface;
import ipc.binder.BinderStub;
import ipc.binder.BinderWrapper;
import app.payment.BillingItem;
import app.callbacks.PurchaseCallbacks;
import app.purchase2.PurchaseRequest;
import app.dispatch.PurchaseParams;
import app.datastore.mapper.TaskLambda;
import events.BillingEvent;

import kotlin.jvm.internal.Intrinsics;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class PurchaseLauncher {
    public final Context context;

    public PurchaseLauncher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Uses transaction code 3 and reads BUY_INTENT as a PendingIntent, handing its IntentSender
     * onward.
     */
    public final void purchaseWithSender(PurchaseParams params,
                                         BinderInterface binder,
                                         TaskLambda taskLambda) throws RemoteException {
        // params.request must be a PurchaseRequest, or the cast throws ClassCastException. A null
        // or empty token goes on to the normal call; any other token, such as "abc", ends here
        // with BillingEvent(4).
        String dynamicPriceToken = ((PurchaseRequest)params.request).dynamicPriceToken;
        if (dynamicPriceToken != null && dynamicPriceToken.length() != 0) {

            PurchaseCallbacks purchaseCallbacks = new PurchaseCallbacks();
            ((kotlin.jvm.functions.Function1)params.onError).invoke(purchaseCallbacks);

            // onError runs first with the fresh callbacks object, so whatever onEvent it sets
            // there is the one that receives this event.
            purchaseCallbacks.onEvent.invoke(new BillingEvent(4));
            return;
        }

        PurchaseRequest request = (PurchaseRequest)params.request;
        BillingItem item = (BillingItem)params.item;
        kotlin.jvm.functions.Function1 onError = (kotlin.jvm.functions.Function1)params.onError;
        String packageName = this.context.getPackageName();
        String productId = request.productId;
        String type = item.getType();
        String payload = request.payload;
        BinderWrapper wrapper = (BinderWrapper)binder;
        // Raw call into the billing service; the reply may carry a Bundle
        Parcel data = Parcel.obtain();
        // Both parcels come from the platform pool and go back to it in the finally block, even
        // when transact or readException throws.
        Parcel reply = Parcel.obtain();
        Bundle productInformerBundle;
        try {
            data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
            data.writeInt(3);
            data.writeString(packageName);
            data.writeString(productId);
            data.writeString(type);
            data.writeString(payload);
            if (!wrapper.remote.transact(3, data, reply, 0)) {
                int fallback = BinderStub.fallbackMarker;
            }
            // readException rethrows an exception the service wrote into the reply. The int after
            // it marks whether a Bundle follows, with 0 meaning none.
            reply.readException();
            int readInt = reply.readInt();
            if (readInt != 0) {
                productInformerBundle = Bundle.CREATOR.createFromParcel(reply);
            } else {
                productInformerBundle = null;
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
        // A reply with no Bundle ends the call without any callback: neither onError, the
        // TaskLambda nor onIntentSender runs.
        if (productInformerBundle != null) {
            Object productInformerPostId = productInformerBundle.get("RESPONSE_CODE");

                // areEqual compares with a boxed Integer 0, so a missing code (null) or a code
                // stored as another type, such as Long 0, also counts as a failure. For example, a
                // code of 1 invokes onError and fires BillingEvent(5).
                if (!Intrinsics.areEqual(productInformerPostId, 0)) {
                    PurchaseCallbacks errorCallbacks = new PurchaseCallbacks();
                    onError.invoke(errorCallbacks);
                    errorCallbacks.onEvent.invoke(new BillingEvent(5));
                    // Clearing the Bundle keeps the later BUY_INTENT step from running after an
                    // error has been reported.
                    productInformerBundle = null;
                }

        } else {
            productInformerBundle = null;
        }

        if (productInformerBundle != null) {
            Bundle bundle = productInformerBundle;
            // A successful reply without BUY_INTENT runs the TaskLambda in place of any intent
            // callback.
            if (bundle.getParcelable("BUY_INTENT") == null) {
                taskLambda.invoke();
            } else {
                Bundle bundle1 = productInformerBundle;
                PendingIntent purchaseIntent = (PendingIntent)bundle1.getParcelable("BUY_INTENT");
                if (purchaseIntent != null) {
                    kotlin.jvm.functions.Function1 onIntentSender = (kotlin.jvm.functions.Function1)params.onIntentSender;
                    IntentSender purchaseIntentSender = purchaseIntent.getIntentSender();
                    // Throws if the PendingIntent returns no IntentSender, before onIntentSender
                    // is called.
                    Intrinsics.checkNotNullExpressionValue(purchaseIntentSender, "purchaseIntent.intentSender");
                    onIntentSender.invoke(purchaseIntentSender);
                    return;
                }
            }
        }

    }

    /**
     * Same flow as purchaseWithSender, but with transaction code 6 and BUY_INTENT read as a plain
     * Intent that is passed to params.onIntent.
     */
    public final void purchaseWithIntent(PurchaseParams params,
                                         BinderInterface service,
                                         TaskLambda updateTimeout) throws RemoteException  {
        String dynamicPriceToken = ((PurchaseRequest)params.request).dynamicPriceToken;
        if (dynamicPriceToken != null && dynamicPriceToken.length() != 0) {
            PurchaseCallbacks purchaseCallbacks = new PurchaseCallbacks();
            kotlin.jvm.functions.Function1 onErrorCallback = (kotlin.jvm.functions.Function1)params.onError;
            onErrorCallback.invoke(purchaseCallbacks);

            purchaseCallbacks.onEvent.invoke(new BillingEvent(4));
            return;
        }

        PurchaseRequest request = (PurchaseRequest)params.request;
        BillingItem item = (BillingItem)params.item;
        kotlin.jvm.functions.Function1 onError = (kotlin.jvm.functions.Function1)params.onError;
        String packageName = this.context.getPackageName();
        String productId = request.productId;
        String type = item.getType();
        String payload = request.payload;
        BinderWrapper wrapper = (BinderWrapper)service;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        Bundle productInformerBundle;
        try {
            data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
            data.writeInt(3);
            data.writeString(packageName);
            data.writeString(productId);
            data.writeString(type);
            data.writeString(payload);
            if (!wrapper.remote.transact(6, data, reply, 0)) {
                int fallback = BinderStub.fallbackMarker;
            }
            reply.readException();
            int readInt = reply.readInt();
            if (readInt != 0) {
                productInformerBundle = Bundle.CREATOR.createFromParcel(reply);
            } else {
                productInformerBundle = null;
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
        if (productInformerBundle != null) {
            Object productOld = productInformerBundle.get("RESPONSE_CODE");
            if (!Intrinsics.areEqual(productOld, 0)) {
                PurchaseCallbacks errorCallbacks = new PurchaseCallbacks();
                onError.invoke(errorCallbacks);
                errorCallbacks.onEvent.invoke(new BillingEvent(5));
                productInformerBundle = null;
            }
        } else {
            productInformerBundle = null;
        }

        if (productInformerBundle != null) {
            Bundle bundle = productInformerBundle;
            if (bundle.getParcelable("BUY_INTENT") == null) {
                updateTimeout.invoke();
            }  else {
                Bundle bundle1 = productInformerBundle;
                // The cast requires BUY_INTENT to hold an Intent here; a PendingIntent under that
                // key would throw ClassCastException.
                Intent purchaseIntent = (Intent)bundle1.getParcelable("BUY_INTENT");
                if (purchaseIntent != null) {
                    kotlin.jvm.functions.Function1 mhandleIntent = (kotlin.jvm.functions.Function1)params.onIntent;
                    mhandleIntent.invoke(purchaseIntent);
                }
            }
        }

    }

    /**
     * Sends the dynamic price token instead of rejecting it: transaction code 8, no item type, and
     * an extra Bundle after the payload. The reply is handled exactly as in purchaseWithIntent.
     */
    public final void purchaseWithExtraData(PurchaseParams params,
                                            BinderInterface service,
                                            TaskLambda updateTimeOut) throws RemoteException {
        PurchaseRequest request = (PurchaseRequest)params.request;
        // Throws at once if params.request is null, before any parcel is obtained.
        Intrinsics.checkNotNullParameter(request, "$this$purchaseExtraData");
        Bundle extraData = new Bundle();
        // A null token is stored as a null string under DYNAMIC_PRICE_TOKEN rather than being
        // skipped.
        extraData.putString("DYNAMIC_PRICE_TOKEN", request.dynamicPriceToken);
        kotlin.jvm.functions.Function1 onError = (kotlin.jvm.functions.Function1)params.onError;
        String packageName = this.context.getPackageName();
        String productId = request.productId;
        String payload = request.payload;
        BinderWrapper wrapper = (BinderWrapper)service;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        Bundle productInformerBundle;
        try {
            data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
            data.writeInt(3);
            data.writeString(packageName);
            data.writeString(productId);
            data.writeString(payload);
            // The 1 marks a non-null parcelable ahead of the Bundle, the same marker form the
            // reply uses.
            data.writeInt(1);
            extraData.writeToParcel(data, 0);
            if (!wrapper.remote.transact(8, data, reply, 0)) {
                int fallback = BinderStub.fallbackMarker;
            }
            reply.readException();
            int readInt = reply.readInt();
            if (readInt != 0) {
                productInformerBundle = Bundle.CREATOR.createFromParcel(reply);
            } else {
                productInformerBundle = null;
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
        if (productInformerBundle != null) {
            Object productOld = productInformerBundle.get("RESPONSE_CODE");
            if (!Intrinsics.areEqual(productOld, 0)) {
                PurchaseCallbacks errorCallbacks = new PurchaseCallbacks();
                onError.invoke(errorCallbacks);
                errorCallbacks.onEvent.invoke(new BillingEvent(5));
                productInformerBundle = null;
            }
        } else {
            productInformerBundle = null;
        }

        if (productInformerBundle != null) {
            Bundle bundle = productInformerBundle;
            if (bundle.getParcelable("BUY_INTENT") == null) {
                updateTimeOut.invoke();
            } else {
                Bundle bundle1 = productInformerBundle;
                Intent purchaseIntent = (Intent)bundle1.getParcelable("BUY_INTENT");
                if (purchaseIntent != null) {
                    kotlin.jvm.functions.Function1 mhandleIntent = (kotlin.jvm.functions.Function1)params.onIntent;
                    mhandleIntent.invoke(purchaseIntent);
                }
            }
        }
    }
}
