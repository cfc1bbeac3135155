package app.repo;

import app.session2.SalesMenuDataSources;

import params.ParamChecks;

/**
 * Holds one repository; the constructor rejects null before storing it.
 */
public final class RepositoryHolderTen {
    public final SalesMenuDataSources repository;

    public RepositoryHolderTen(SalesMenuDataSources repository) {
        ParamChecks.checkNotNull("repository", repository);
        this.repository = repository;
    }
}
