/*
 * Carries a single SalesMenuDataSources in a final field; the constructor throws on null before
 * assigning it.
 */
package app.repo;

import app.session2.SalesMenuDataSources;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolderU {

    public final SalesMenuDataSources repository;

    public RepositoryHolderU(SalesMenuDataSources repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

}
