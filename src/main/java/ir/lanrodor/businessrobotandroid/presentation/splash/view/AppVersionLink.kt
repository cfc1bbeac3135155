package ir.lanrodor.businessrobotandroid.presentation.splash.view

import ir.lanrodor.core.model.remote.app_version.AppVersionResponse

/**
 * Where the update dialog's OK sends the user: the Bazaar link (the app is sold and rated through
 * Bazaar), or null when the server gave none.
 */
internal val AppVersionResponse.linkUrl: String?
    get() = downloadUrlBazaar.ifBlank { null }
