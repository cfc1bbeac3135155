/*
 * Saves a dto through the set use case on the view model's IO dispatcher, mapping it to the domain
 * value first. Success emits nothing to daysEnabledState; only a failure shows up there.
 */
package app.days

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.BririDexDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToBririDex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.FailedState
import kotlin.coroutines.Continuation

internal class BririDexSaveLauncher(
    private val repository: BririDexViewModel,
    private val dto: BririDexDto
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped; this constructor builds the same launcher as the
     * primary one.
     */
    constructor(repository: BririDexViewModel, dto: BririDexDto, continuation: Continuation<*>?) : this(repository, dto)

    override suspend operator fun invoke(scope: CoroutineScope) {

        withContext(repository.ioDispatcher()) {

                runCatching {

                    val bririDex = dto.mapToBririDex()
                    repository.bririDexContainer.setBririDexUseCase.setBririDex(bririDex)

                }.onFailure {

                    // Mapping and saving share one runCatching, so a throw from either ends here
                    // as a FailedState with null data and the caught throwable.
                    repository.daysEnabledState.emit(
                        FailedState(
                            null,
                            it
                        )

                    )

                }


        }


    }
}
