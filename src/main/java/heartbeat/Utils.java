/*
 * Collects unrelated helpers: instance hooks that do nothing or hand back their input, and static
 * helpers for navigation argument types and URIs, lifecycle events, resource names, navigator
 * names and RSA signature checks. The only shared state is a static map caching navigator names
 * per class. The other helpers keep nothing between calls.
 */
package heartbeat;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.Spannable;
import android.text.method.KeyListener;
import android.util.Base64;
import android.util.TypedValue;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;


import androidx.navigation.NavType;
import androidx.navigation.Navigator;


import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.CoroutineContext.Key;

import org.xmlpull.v1.XmlPullParserException;

import app.purchase3.PurchaseRepository2;


public class Utils implements Key, base.CoroutineDispatcherProvider {
    /**
     * Filled by getNavigatorName after a successful annotation lookup. Classes whose lookup fails
     * are not stored.
     */
    private static final LinkedHashMap<Class,String> NAVIGATOR_NAMES = new LinkedHashMap<>();

    public Utils() {
    }

    /**
     * Only checks that the repository is non-null and throws otherwise. Neither the repository nor
     * the int is kept.
     */
    public Utils(PurchaseRepository2 purchaseRepository2, int i) {
        if (i != 1) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseRepository2, "purchaseRepository");
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseRepository2, "purchaseRepository");
        }
    }

    /**
     * This and the following instance methods are no-ops: wrappers return their argument
     * unchanged, boolean checks return false, and the void hooks do nothing.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    public void onEditableChanged(boolean enabled) {
    }

    public boolean onSpannableChanged(Spannable spannable) {
        return false;
    }

    public boolean n(Object menu) {
        return false;
    }

    public void c(Object menu, boolean flag) {
    }

    public void g() {
    }

    public void onFinish() {
    }

    public void onReset() {
    }

    public void o(int i, Object value) {
    }

    public static NavType resolveNavType(TypedValue typedValue, NavType navType, NavType defaultNavType, String expectedNavTypeStr, String foundNavTypeStr) throws XmlPullParserException {
        NavType resourceNavType;
        // A null navType falls back to the default. A non-null type must be the very same instance
        // as the default, because the comparison is by reference.
        if (navType != null) {
            if (navType != defaultNavType) {
                // Example: expected "integer" and found "float" with data 5 gives "Type is integer
                // but found float: 5".
                String errorMsg = "Type is " + expectedNavTypeStr + " but found " + foundNavTypeStr + ": " + typedValue.data;
                throw new XmlPullParserException(errorMsg);
            }
            resourceNavType = navType;
        } else {
            resourceNavType = defaultNavType;
        }
        return resourceNavType;
    }

    public static String buildNavUri(String path) {
        String s = path != null ? "android-app://androidx.navigation/".concat(path) : "";
        return s;
    }

    public static void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // Activities that are not LifecycleOwners, or whose lifecycle is not a LifecycleRegistry,
        // get no event and no error.
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    // Ids above 0xffffff are looked up as resource names, smaller ones are returned as numbers.
    public static String resourceIdToName(Context context_, int resId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context_, "context");
        String s;
        if (resId <= 0xffffff) {
            s = String.valueOf(resId);
        } else {
            try {
                s = context_.getResources().getResourceName(resId);
            } catch (Resources.NotFoundException unused) {
                // An id that is not found also falls back to its number. For example, an unknown
                // 0x7f0a0001 gives "2131361793", and 100 gives "100" without any lookup.
                s = String.valueOf(resId);
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "try {\n                co\u2026.toString()\n            }");
        }
        return s;
    }

    public static String getNavigatorName(Class cl) {
        LinkedHashMap<Class,String> names = NAVIGATOR_NAMES;
        // A cached name is returned without reading the annotation again.
        String navigatorName = names.get(cl);
        if (navigatorName == null) {
            Navigator.Name javaClass2 = (Navigator.Name)cl.getAnnotation(Navigator.Name.class);
            if (javaClass2 != null) {
                navigatorName = javaClass2.value();
            } else {
                navigatorName = null;
            }
            // A missing or empty @Navigator.Name throws IllegalArgumentException naming the class,
            // and nothing is cached, so later calls fail the same way.
            if (navigatorName == null || navigatorName.length() <= 0) {
                navigatorName = "No @Navigator.Name annotation found for ".concat(cl.getSimpleName());
                throw new IllegalArgumentException(navigatorName.toString());
            }
            names.put(cl, navigatorName);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(navigatorName);
        return navigatorName;
    }

    public static void initLifecycleDispatcher(Activity activity_) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity_, "activity");
        // From API 29, a new ReportFragment.LifecycleCallbacks is registered on the activity each
        // time this runs, regardless of the fragment check below.
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            activity_.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        FragmentManager fragmentManager = activity_.getFragmentManager();
        // A ReportFragment is added only if none with this tag is present.
        // executePendingTransactions commits the add at once, so a repeated call sees it.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }

    public static boolean verifySignature(String encodedPublicKeyStr, String input_str, String encodedSignature) throws NoSuchAlgorithmException, InvalidKeySpecException, SignatureException, InvalidKeyException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encodedPublicKeyStr, "base64PublicKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input_str, "signedData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encodedSignature, "signature");
        // Base64 flag 0 is DEFAULT decoding. Malformed input throws IllegalArgumentException, and
        // key bytes that are not an X.509 public key throw InvalidKeySpecException.
        byte[] encodedPublicKeyBytes = Base64.decode(encodedPublicKeyStr, 0);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey pub = keyFactory.generatePublic(new X509EncodedKeySpec(encodedPublicKeyBytes));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pub, "keyFactory.generatePubli\u2026codedKeySpec(decodedKey))");
        Signature signature_ = Signature.getInstance("SHA1withRSA");
        signature_.initVerify(pub);
        Charset charset = kotlin.text.Charsets.UTF_8;
        // The signed data is hashed as its UTF-8 bytes, so the signer must have used the same
        // encoding.
        byte[] inputBytes = input_str.getBytes(charset);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputBytes, "(this as java.lang.String).getBytes(charset)");
        signature_.update(inputBytes);
        // Returns false, rather than throwing, when the signature does not match the data and key.
        return signature_.verify(Base64.decode(encodedSignature, 0));
    }
}
