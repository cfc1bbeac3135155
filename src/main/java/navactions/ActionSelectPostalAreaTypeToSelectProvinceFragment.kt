/*
 * Navigation directions from selectPostalAreaType to selectProvinceFragment, carrying an
 * authorized area type and a shop id. Each read of arguments builds a new Bundle with the keys
 * authorized_area_type and shop_id, and equals, hashCode and toString all use both values.
 */
package navactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.enums.AuthorizedAreaType
import java.io.Serializable

class ActionSelectPostalAreaTypeToSelectProvinceFragment(
    val authorizedAreaType: AuthorizedAreaType,
    val shopId: Int
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_selectPostalAreaType_to_selectProvinceFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The area type is stored as Parcelable if AuthorizedAreaType implements it, otherwise
            // as Serializable. An enum is always Serializable, so it reaches the second branch
            // unless it also implements Parcelable and never reaches the throw.
            if (Parcelable::class.java.isAssignableFrom(AuthorizedAreaType::class.java)) {
                result.putParcelable("authorized_area_type", this.authorizedAreaType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AuthorizedAreaType::class.java)) {
                result.putSerializable("authorized_area_type", this.authorizedAreaType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${AuthorizedAreaType::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putInt("shop_id", this.shopId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionSelectPostalAreaTypeToSelectProvinceFragment) {
            return false
        }
        if (authorizedAreaType != other.authorizedAreaType) {
            return false
        }
        if (shopId != other.shopId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // An area type hashing to 3 and a shopId of 10 give 31*3+10 = 103.
        var result = authorizedAreaType.hashCode()
        result = 31 * result + shopId
        return result
    }

    override fun toString(): String {
        return "ActionSelectPostalAreaTypeToSelectProvinceFragment(authorizedAreaType=$authorizedAreaType, shopId=$shopId)"
    }
}
