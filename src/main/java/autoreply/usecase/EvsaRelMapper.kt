package autoreply.usecase

import app.datasource.DataSourcesHolder
import app.datastore.PushMessagesStore
import app.evsarel.EvsaRelRepository
import reply2.ReplyCountRepository2

/**
 * Wraps exactly one repository, like UseCaseProvider; kind records which constructor was used:
 * 4 fixed replies (the delete use case of EvsaRelContainer), 5 push messages, 8 register (data
 * sources), 11 reply count.
 */
class EvsaRelMapper private constructor(@JvmField val repository: Any, @JvmField val kind: Int) {

    constructor(repository: PushMessagesStore) : this(repository, 5)

    constructor(registerRepository: DataSourcesHolder) : this(registerRepository, 8)

    // Kind 11 has no counterpart in UseCaseProvider.
    constructor(replyCountRepository: ReplyCountRepository2) : this(replyCountRepository, 11)

    constructor(repository: EvsaRelRepository) : this(repository, 4)

    /** The register repository (kind 8). */
    val dataSourcesHolder: DataSourcesHolder
        get() = repository as DataSourcesHolder

    /** Deletes the fixed reply with this id (kind 4). */
    suspend fun deleteById(apiId: Long) = (repository as EvsaRelRepository).localDataSource.deleteFixed(apiId)
}
