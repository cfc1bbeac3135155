package groups

import lanvonor.GetLanvoNorUseCase
import lanvonor.SetLanvoNorUseCase

/**
 * The groups-enable use cases of LanvoNorViewModel: lanvoNorRepository saves the setting,
 * lanvoNorRestUseCase reads it.
 */
class GroupsEnableContainer(
    val lanvoNorRepository: SetLanvoNorUseCase,
    val lanvoNorRestUseCase: GetLanvoNorUseCase,
)
