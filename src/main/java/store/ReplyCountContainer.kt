package store

import app.activedays.RepositoryProvider
import autoreply.usecase.EvsaRelMapper
import holder.SourceHolder
import reply2.ReplyCountRepository2

/**
 * The reply count use cases that ReplyCountViewModel runs, each over ReplyCountRepository2: the
 * stored count (repository.dataSource) and sending it to the server (api).
 */
class ReplyCountContainer(
    val evsaRelMapper: EvsaRelMapper,
    val repositoryProvider: RepositoryProvider,
    val source: SourceHolder<ReplyCountRepository2>
) {
    val repository: ReplyCountRepository2
        get() = source.source!!

    val api
        get() = repository.remoteDataSource
}
