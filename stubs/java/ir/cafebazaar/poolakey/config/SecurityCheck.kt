/*
 * Stand-in for Poolakey's SecurityCheck (see ../Payment.kt). The app's copy of PaymentConfiguration
 * (payment/PaymentConfiguration.java) takes its Enable case as payment.RsaEnable.
 */
package ir.cafebazaar.poolakey.config

import payment.RsaEnable

object SecurityCheck {
    @Suppress("FunctionName")
    fun Enable(rsaPublicKey: String?): RsaEnable = RsaEnable(rsaPublicKey)
}
