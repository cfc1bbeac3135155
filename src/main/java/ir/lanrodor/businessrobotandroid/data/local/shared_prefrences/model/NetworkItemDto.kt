/*
 * One network's on/off state, both serializable and parcelable; networkName defaults to WHATSAPP,
 * while isActive has no default.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import android.os.Parcelable
import ir.lanrodor.core.model.SocialNetworks
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class NetworkItemDto(
    val networkName: SocialNetworks = SocialNetworks.WHATSAPP,
    val isActive: Boolean,
) : Parcelable
