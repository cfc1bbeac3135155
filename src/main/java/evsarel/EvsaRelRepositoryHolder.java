package evsarel;

import f4.e_2;

import app.evsarel.EvsaRelRepository;

public final class EvsaRelRepositoryHolder {
    public EvsaRelRepositoryHolder(final EvsaRelRepository evsaRelRepository, final int mode) {
        // Both branches store the same repository. mode only changes the name string passed along
        // with it.
        if (mode != 1) {
            e_2.k("evsaRelRepository", evsaRelRepository);
            this.repository = evsaRelRepository;
        } else {
            e_2.k("repository", evsaRelRepository);
            this.repository = evsaRelRepository;
        }
    }

    public final EvsaRelRepository repository;
}
