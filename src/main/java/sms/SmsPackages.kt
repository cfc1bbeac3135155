package sms

/**
 * Packages of the common SMS apps; their notifications are answered as SMS_APPLICATION.
 */
object SmsPackages {
    val packages = listOf(
        "com.google.android.apps.messaging",
        "com.android.mms",
        "com.android.messaging",
        "com.samsung.android.messaging",
        "com.sonyericsson.conversations",
        "com.motorola.messaging",
        "com.htc.sense.mms",
        "com.miui.mms",
        "com.oneplus.mms",
        "com.textra",
    )
}
