package formatting

import app.utils.CommonUtils

/** An amount as the order screens show it (CommonUtils.formatAmount), "0" when there is none. */
fun Double?.formatAmount(): String = CommonUtils.formatAmount(this) ?: "0"
