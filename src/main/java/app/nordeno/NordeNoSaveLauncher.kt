/*
 * Runs NordeNoSaver on the view model's IO dispatcher, so the save happens off the caller's
 * dispatcher; the second constructor accepts a Continuation and ignores it.
 */
package app.nordeno

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.NordeNoDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class NordeNoSaveLauncher(
    private val deps: HoursViewModel,
    private val dto: NordeNoDto,
) : suspend (CoroutineScope) -> Unit {
    constructor(deps: HoursViewModel, dto: NordeNoDto, continuation: Continuation<*>?) : this(deps, dto)

    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(deps.ioDispatcher()) { NordeNoSaver(collector = scope, deps = deps, dto = dto)() }
    }
}
