package ir.lanrodor.businessrobotandroid.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import java.security.MessageDigest;

/**
 * Checks the app's signing certificate against a digest held in native code.
 */
public class JavaUtility {
    public native static String getSecretKey();
    public native static String getCafeBazaarKey();


    public static final int RESULT_VALID = 0;

    static {
        // The library must be loaded before either native method is called; if it cannot be
        // loaded, class initialisation fails.
        System.loadLibrary("native-lib");
    }

    /**
     * Returns RESULT_VALID when any signer's digest equals getSecretKey(). Returns 1 otherwise,
     * including when the signer list is empty or any exception is thrown.
     */
    public static int checkSignature(Context context) {
        try {
            // signingInfo exists only from API 28; older releases only offer the signatures field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                for (Signature signature : info.signingInfo.getApkContentsSigners()) {

                    //  To detect if the app's signature has been changed,
                    //  compare the Base64 encoded SHA digests
                    //  of the app's package signing certificates.
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());

                    // Base64.DEFAULT ends the text with a newline, so the stored key must too. A
                    // 20-byte SHA-1 digest gives 28 characters plus "\n".
                    String encoded = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                    if (getSecretKey().equals(encoded)) {
                        return RESULT_VALID; //validation was successful
                    }
                }
            } else {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                for (Signature signature : info.signatures) {

                    //  To detect if the app's signature has been changed,
                    //  compare the Base64 encoded SHA digests
                    //  of the app's package signing certificates.
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());

                    String encoded = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                    if (getSecretKey().equals(encoded)) {
                        return RESULT_VALID; //validation was successful
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return 1;
    }
}
