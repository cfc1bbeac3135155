/*
 * Supplies a starting network list and converts between the DTO and core AllNetworks forms,
 * copying each entry's name and active flag in order.
 */
@file:JvmName("NetworkItemDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.AllNetworks
import ir.lanrodor.core.model.NetworkItem
import ir.lanrodor.core.model.SocialNetworks

/**
 * Builds a new list of eleven entries on each call, with every network active except
 * SMS_APPLICATION, which starts off.
 */
fun initialAllNetWorksDto(): List<NetworkItemDto> {
    return listOf(
        NetworkItemDto(SocialNetworks.WHATSAPP, true),
        NetworkItemDto(SocialNetworks.WHATSAPP_BUSINESS, true),
        NetworkItemDto(SocialNetworks.INSTAGRAM, true),
        NetworkItemDto(SocialNetworks.TELEGRAM, true),
        NetworkItemDto(SocialNetworks.KAIZALA, true),
        NetworkItemDto(SocialNetworks.SOROUSH_PLUS, true),
        NetworkItemDto(SocialNetworks.RUB_X, true),
        NetworkItemDto(SocialNetworks.EITAA, true),
        NetworkItemDto(SocialNetworks.DIVAR, true),
        NetworkItemDto(SocialNetworks.BALE, true),
        NetworkItemDto(SocialNetworks.SMS_APPLICATION, false),
    )
}

/**
 * Maps entry by entry into a read-only list, so an empty DTO list yields an empty AllNetworks.
 */
fun AllNetworksDto.mapToAllNetworks(): AllNetworks {
    return AllNetworks(
        networks.map { networkItemDto ->
            NetworkItem(
                networkName = networkItemDto.networkName,
                isActive = networkItemDto.isActive,
            )
        },
    )
}

/**
 * Fills a fresh mutable list, so changes to it leave the source AllNetworks list untouched.
 */
fun AllNetworks.mapToAllNetworksDto(): AllNetworksDto {
    return AllNetworksDto(
        networks.mapTo(mutableListOf()) { networkItem ->
            NetworkItemDto(
                networkName = networkItem.networkName,
                isActive = networkItem.isActive,
            )
        },
    )
}
