/*
 * Validates a shop body's name and, only when it is valid, publishes a loading result followed by
 * the update result; otherwise it emits the validator's message as an error.
 */
package app.daltalix

import ir.lanrodor.core.model.remote.sales_menu.request.ShopBody
import util.result.LoadingResult

class SaveDaltaLixJob(
    private val service: UpdateDaltaLixViewModel,
    private val body: ShopBody
) {
    suspend operator fun invoke() {
        with(service) {
            val validResult: ValidatorResult = validation.validate(body.name)
            if (!validResult.isValid) {
                mutableErrors.emit(validResult.message)
            } else {
                mutableMessages.emit(LoadingResult(null))
                mutableMessages.emit(updateDaltaLixUseCase.updateDaltaLix(body))
            }
        }
    }
}
