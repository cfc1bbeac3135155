package ir.lanrodor.core.model

/**
 * The default is evaluated on each construction, so every instance gets its own list.
 */
data class AllNetworks(
    var networks: List<NetworkItem> = initialAllNetWorks()
)

/**
 * Every network starts enabled except SMS_APPLICATION. List order sets the order of items, so
 * reordering entries changes it.
 */
fun initialAllNetWorks() = listOf(
    NetworkItem(
        network = SocialNetworks.WHATSAPP,
        isEnabled = true
    ),
    NetworkItem(
        network = SocialNetworks.WHATSAPP_BUSINESS,
        isEnabled = true
    ),
    NetworkItem(
        network = SocialNetworks.INSTAGRAM,
        isEnabled = true
    ),
    NetworkItem(
        network = SocialNetworks.TELEGRAM,
        isEnabled = true
    ),
    NetworkItem(
        network = SocialNetworks.KAIZALA,
        isEnabled = true
    ),
    NetworkItem(
        network = SocialNetworks.SOROUSH_PLUS,
        isEnabled = true
    ),
    NetworkItem(
        network = SocialNetworks.RUB_X,
        isEnabled = true
    ),
    NetworkItem(
        network = SocialNetworks.EITAA,
        isEnabled = true
    ),
    NetworkItem(
        network = SocialNetworks.BALE,
        isEnabled = true
    ),
    NetworkItem(
        network = SocialNetworks.DIVAR,
        isEnabled = true
    ),
    NetworkItem(
        network = SocialNetworks.SMS_APPLICATION,
        isEnabled = false
    )
)

/**
 * Builds an item under the names the list above uses: network is the item's networkName and
 * isEnabled its isActive flag. The list passes both by name, so their order here is free.
 */
private fun NetworkItem(isEnabled: Boolean, network: SocialNetworks) =
    NetworkItem(networkName = network, isActive = isEnabled)
