package registration

import app.datasource.DataSourcesHolder
import autoreply.usecase.EvsaRelMapper
import autoreply.usecase.UseCaseProvider
import chat.ChatMapper
import holder.SourceHolder

/**
 * The register use cases that RegisterViewModel calls, each over the register repository
 * (DataSourcesHolder).
 */
class RegisterContainer(
    val chatMapper: ChatMapper,
    val useCaseProvider: UseCaseProvider,
    val chatMapper2: ChatMapper,
    val source: SourceHolder<DataSourcesHolder>,
    val evsaRelMapper: EvsaRelMapper
)
