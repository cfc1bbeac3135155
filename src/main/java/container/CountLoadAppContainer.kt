package container

/**
 * The use cases of CountLoadStateHolder: the app-open count is read and stored.
 */
class CountLoadAppContainer(
    val getCountLoadApp: GetCountLoadAppUseCase,
    val saveCountLoadApp: SaveCountLoadAppUseCase,
)
