package app.repo;

import app.session2.SalesMenuDataSources;

public final class RepositoryHolderE0 {
    public final SalesMenuDataSources repository;

    public RepositoryHolderE0(SalesMenuDataSources repository) {
        f4.e_2.k("repository", repository);
        this.repository = repository;
    }
}
