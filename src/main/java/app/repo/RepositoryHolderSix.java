/*
 * Wraps a single SalesMenuDataSources in a public final field; passing null to the constructor
 * throws from the Kotlin check.
 */
package app.repo;

import app.session2.SalesMenuDataSources;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolderSix {
    public final SalesMenuDataSources repository;

    public RepositoryHolderSix(SalesMenuDataSources repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
