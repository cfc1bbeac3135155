/*
 * Keeps a context, scope factory and st, and serves scopeForOwnerModule by delegating to an l_2
 * built from factory, which must be a q_2.
 */
package descriptors

import a6.f_2
import ag.k0_2
import descriptors.g_2
import hg.i_2
import vh.l_2
import vh.q_2
import vh.u_2
import xh.h_2

class ModuleScopeHolder(
    private val context: g_2,
    factory: u_2,
    private val scopeFactory: (g_2) -> i_2,
    private val st: h_2
) {
    private val scope: l_2 = l_2(factory as q_2, k0_2(7, this))
    private val scopeForOwnerModule: i_2 by scope

    companion object {
        private val lock = f_2(0)
    }
}
