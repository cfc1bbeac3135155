/*
 * Enumerates the kinds of area an authorization can cover, each tagged with an integer from 1 to
 * 4.
 */
package ir.lanrodor.core.enums

enum class AuthorizedAreaType(val type: Int) {
    SelectedLocation(1),
    AllProvinces(2),
    AllProvincesExcept(3),
    OnlyTheseProvinces(4),
}
