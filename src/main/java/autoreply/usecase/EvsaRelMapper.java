package autoreply.usecase;

import app.datastore.PushMessagesStore;
import app.datasource.DataSourcesHolder;
import reply2.ReplyCountRepository2;
import app.evsarel.EvsaRelRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps exactly one repository, like UseCaseProvider; kind records which constructor was used:
 * 5 push messages, 8 register (data sources), 11 reply count.
 */
public final class EvsaRelMapper {

    public final Object repository;
    public final int kind;

    public EvsaRelMapper(PushMessagesStore repository) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public EvsaRelMapper(DataSourcesHolder repository) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(repository, "registerRepository");
        this.repository = repository;
    }

    // Kind 11 has no counterpart in UseCaseProvider.
    public EvsaRelMapper(ReplyCountRepository2 repository) {
        this.kind = 11;
        Intrinsics.checkNotNullParameter(repository, "replyCountRepository");
        this.repository = repository;
    }

    // 4: fixed replies (the delete use case of EvsaRelContainer).
    public EvsaRelMapper(EvsaRelRepository repository) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
