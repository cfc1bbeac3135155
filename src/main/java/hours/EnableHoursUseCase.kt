package hours

import enablehoursdomain.NordeNoMapper
import hoursenable.NordeNoSettings
import ir.lanrodor.core.model.NordeNo
import kotlinx.coroutines.flow.Flow

/**
 * The hours-enable use cases of HoursViewModel: save and read the setting.
 */
class EnableHoursUseCase(
    private val setNordeNoUseCase: NordeNoMapper,
    private val getNordeNoUseCase: NordeNoSettings,
) {
    suspend fun saveNordeNo(nordeNo: NordeNo) = setNordeNoUseCase(nordeNo)

    fun getNordeNo(): Flow<NordeNo> = getNordeNoUseCase()
}
