/*
 * Wraps one EvsaRelRepository. The mode only chooses the parameter name reported if the repository
 * is null. Both branches store the repository the same way, so mode 1 and any other value give
 * equal holders.
 */
package evsarel;

import kotlin.jvm.internal.Intrinsics;

import app.evsarel.EvsaRelRepository;

public final class EvsaRelRepositoryHolder {
    public EvsaRelRepositoryHolder(final EvsaRelRepository evsaRelRepository, final int mode) {
        if (mode != 1) {
            Intrinsics.checkNotNullParameter(evsaRelRepository, "evsaRelRepository");
            this.repository = evsaRelRepository;
        } else {
            Intrinsics.checkNotNullParameter(evsaRelRepository, "repository");
            this.repository = evsaRelRepository;
        }
    }

    public final EvsaRelRepository repository;
}
