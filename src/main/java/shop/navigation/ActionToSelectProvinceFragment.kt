/*
 * Describes the navigation action to the province-selection screen and carries an authorized area
 * type and a shop id. Reading arguments builds a new Bundle with the area type under
 * "authorized_area_type" and the id under "shop_id". Because this is a data class, equality and
 * hashing come from both fields.
 */
package shop.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.enums.AuthorizedAreaType
import java.io.Serializable

data class ActionToSelectProvinceFragment(
    val authorizedAreaType: AuthorizedAreaType,
    val shopId: Int
) : NavDirections {
    override val actionId: Int get() = R.id.action_to_selectProvinceFragment
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AuthorizedAreaType::class.java)) {
            result.putParcelable("authorized_area_type", this.authorizedAreaType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthorizedAreaType::class.java)) {
            // If AuthorizedAreaType is a Kotlin enum that is not Parcelable, this branch is taken
            // because enums implement Serializable.
            result.putSerializable("authorized_area_type", this.authorizedAreaType as Serializable)
        } else {
            throw UnsupportedOperationException(AuthorizedAreaType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("shop_id", this.shopId)
        return result
    }
}
