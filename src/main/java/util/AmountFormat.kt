package util

import app.utils.CommonUtils

/**
 * The form the sales mappers call (a named amount) of CommonUtils.formatAmount.
 */
fun formatAmount(amount: Double?): String? = CommonUtils.formatAmount(amount)
