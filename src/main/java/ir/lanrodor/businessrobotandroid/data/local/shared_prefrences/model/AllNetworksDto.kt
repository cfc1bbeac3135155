/*
 * Parcelable, serializable holder of network items; each new instance gets its own mutable copy of
 * initialAllNetWorksDto().
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AllNetworksDto(
    var networks : MutableList<NetworkItemDto> = initialAllNetWorksDto().toMutableList()
) : Parcelable
