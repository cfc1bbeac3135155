package application

import android.app.Application
import app.daltalix.ValidatorResult
import ir.lanrodor.businessrobotandroid.R

/**
 * The validation repository: holds the Application whose resources the validators read their
 * messages from.
 */
class ApplicationHolder(@JvmField val application: Application) {

    /** A shop's name must hold something besides blanks. */
    fun validate(name: String?): ValidatorResult =
        if (name.isNullOrBlank()) ValidatorResult(false, R.string.shop_name_can_not_be_empty)
        else ValidatorResult(true, 0)

    /** A mobile number in its national form: 11 digits starting with 09, e.g. 09120000000. */
    fun validatePhoneNumber(phone: String): ValidatorResult =
        if (Regex("09\\d{9}").matches(phone)) ValidatorResult(true, 0)
        else ValidatorResult(false, R.string.phone_number_is_not_valid)

    fun validateEmail(email: String): ValidatorResult =
        if (android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) ValidatorResult(true, 0)
        else ValidatorResult(false, R.string.email_is_not_valid)
}
