/*
 * Holds a single SalesMenuDataSources in a public final field; the constructor's Kotlin check
 * rejects null before the field is assigned.
 */
package app.repo;

import app.session2.SalesMenuDataSources;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolderThirteen {
    public final SalesMenuDataSources repository;

    public RepositoryHolderThirteen(SalesMenuDataSources repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
