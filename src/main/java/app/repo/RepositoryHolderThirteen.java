package app.repo;

import app.session2.SalesMenuDataSources;

import params.ParamChecks;

/**
 * Holds one repository; the constructor rejects null before storing it.
 */
public final class RepositoryHolderThirteen {
    public final SalesMenuDataSources repository;

    public RepositoryHolderThirteen(SalesMenuDataSources repository) {
        ParamChecks.checkNotNull("repository", repository);
        this.repository = repository;
    }
}
