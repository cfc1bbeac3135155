/*
 * Pairs an app-version payload with a Meta value in one response envelope.
 */
package ir.lanrodor.core.model.remote.app_version

import ir.lanrodor.core.model.remote.genral.Meta

data class GetAppVersionResponse(
    val data: AppVersionResponse,
    val meta: Meta
)
