/*
 * Pairs a Data payload with a Meta object; both are required, since neither has a default.
 */
package ir.lanrodor.core.model.remote.register.authenticate

import ir.lanrodor.core.model.remote.genral.Meta

data class AuthenticateResponse(
    val data: Data,
    val meta: Meta
)
