package container

import app.activedays.RepositoryProvider
import enableusecase.HeaderUseCaseProvider
import header.GetEnableHeaderUseCase
import header.HeaderUseCase

/**
 * The use cases of HeaderViewModel: the header is saved through repositoryProvider and read through
 * headerUseCase; the toggle is saved through useCaseProvider and read through headerEnableProvider.
 */
class HeaderContainer(
    val repositoryProvider: RepositoryProvider,
    val headerUseCase: HeaderUseCase,
    val useCaseProvider: HeaderUseCaseProvider,
    val headerEnableProvider: GetEnableHeaderUseCase,
)
