/*
 * Holds one SalesMenuDataSources reference, rejected at construction when null by the Kotlin
 * parameter check, and exposes it as a final field.
 */
package app.repo;

import app.session2.SalesMenuDataSources;

public final class RepositoryHolderE0 {
    public final SalesMenuDataSources repository;

    public RepositoryHolderE0(SalesMenuDataSources repository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
