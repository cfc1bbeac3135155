package app.purchase.callbacks

import app.utils.CommonUtils

/** A price as the purchase page sends it ("150000.0") with thousands separators ("150,000"). */
fun formatNumber(price: String): String? = CommonUtils.formatAmount(price.toDoubleOrNull())
