package utils

import app.utils.CommonUtils

/** The number without a trailing ".0": 123.0 as "123", 0.1234 as "0.1234". */
fun Double.trimNumberString(): String = CommonUtils.trimNumberString(this)
