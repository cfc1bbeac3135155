package app.repo;

import app.session2.SalesMenuDataSources;
import util.Checks;

/**
 * Holds one repository, passed through Checks.checkParameter and never reassigned.
 */
public final class RepositoryHolderT {

    public final SalesMenuDataSources repository;

    public RepositoryHolderT(SalesMenuDataSources repository) {
        Checks.checkParameter("repository", repository);
        this.repository = repository;
    }

}
