package container

import app.datastore.PushMessagesStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The use cases of CountLoadStateHolder: the app-open count is read and stored; pushMessages
 * gives the inbox whose unread messages MainActivity's toolbar counts.
 */
class CountLoadAppContainer(
    val getCountLoadApp: GetCountLoadAppUseCase,
    val saveCountLoadApp: SaveCountLoadAppUseCase,
) : KoinComponent {
    val pushMessages: PushMessagesStore by inject()
}
