/*
 * Groups the five use case objects of the fixed reply feature into one value, with field-based
 * equality, hashing and a text form. The getters at the end give the view model's jobs the objects
 * they call: the list, the single reply, the local data source used for saving, and the delete
 * mapper. Two fields are EvsaRelRepositoryHolder. In this file only setEvsaRelUseCase is reached
 * by a getter, through its repository's local data source.
 */
package evsarel;

import kotlin.jvm.internal.Intrinsics;


import autoreply.usecase.EvsaRelMapper;

import repository.FixedRepliesApi;

public final class EvsaRelContainer {
    public final EvsaRelRepositoryHolder addToEvsaRelUseCase;

    public final GetEvsaRelUseCase getEvsaRelUseCase;

    public final EvsaRelMapper deleteEvsaRelUseCase;

    public final GetAllEvsaRelUseCase getAllEvsaRelUseCase;

    public final EvsaRelRepositoryHolder setEvsaRelUseCase;

    /**
     * Parameters are not in field order. The mapper goes to deleteEvsaRelUseCase, the use
     * case provider to getAllEvsaRelUseCase, the second holder to setEvsaRelUseCase and
     * the repository provider to getEvsaRelUseCase.
     */
    public EvsaRelContainer(final EvsaRelRepositoryHolder evsaRelRepositoryHolder, final EvsaRelMapper evsaRelMapper, final GetAllEvsaRelUseCase useCaseProvider, final EvsaRelRepositoryHolder evsaRelRepositoryHolder2, final GetEvsaRelUseCase repositoryProvider) {
        this.addToEvsaRelUseCase = evsaRelRepositoryHolder;
        this.deleteEvsaRelUseCase = evsaRelMapper;
        this.getAllEvsaRelUseCase = useCaseProvider;
        this.setEvsaRelUseCase = evsaRelRepositoryHolder2;
        this.getEvsaRelUseCase = repositoryProvider;
    }

    @Override
    public final boolean equals(final Object obj) {
        // The same instance is equal at once. Otherwise all five fields must match, in order, with
        // Intrinsics.areEqual treating two nulls as equal.
        if (this != obj) {
            if (!(obj instanceof EvsaRelContainer)) {
                return false;
            }
            EvsaRelContainer evsaRelContainer = (EvsaRelContainer) obj;
            if (!Intrinsics.areEqual(this.addToEvsaRelUseCase, evsaRelContainer.addToEvsaRelUseCase)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deleteEvsaRelUseCase, evsaRelContainer.deleteEvsaRelUseCase)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getAllEvsaRelUseCase, evsaRelContainer.getAllEvsaRelUseCase)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.setEvsaRelUseCase, evsaRelContainer.setEvsaRelUseCase)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getEvsaRelUseCase, evsaRelContainer.getEvsaRelUseCase)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field and then multiplies by 31. For example, field hashes 1 to 5 give
        // 31, 1023, 31806 and 986110, then 986115.
        int hash = this.addToEvsaRelUseCase.hashCode() * 31;
        hash = (this.deleteEvsaRelUseCase.hashCode() + hash) * 31;
        hash = (this.getAllEvsaRelUseCase.hashCode() + hash) * 31;
        hash = (this.setEvsaRelUseCase.hashCode() + hash) * 31;
        return this.getEvsaRelUseCase.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The labels come from this string, not from the field names, so edits to the fields must
        // be mirrored here.
        return "EvsaRelContainer(addToEvsaRelUseCase=" + this.addToEvsaRelUseCase + ", deleteAEvsaRelUseCase=" + this.deleteEvsaRelUseCase + ", getAllEvsaRelUseCase=" + this.getAllEvsaRelUseCase + ", setEvsaRelUseCase=" + this.setEvsaRelUseCase + ", getEvsaRelUseCase=" + this.getEvsaRelUseCase + ")";
    }

    // The view model's jobs reach the use cases under these names: the list (fixedListSource),
    // the chosen reply (evsaRelApi) and its save (evsaRelSettings, the local source).
    public final GetAllEvsaRelUseCase getFixedListSource() {
        return this.getAllEvsaRelUseCase;
    }

    public final GetEvsaRelUseCase getEvsaRelApi() {
        return this.getEvsaRelUseCase;
    }

    public final FixedRepliesApi getEvsaRelSettings() {
        // Reaches two levels into the holder, so setEvsaRelUseCase's repository must be set for
        // this to return.
        return this.setEvsaRelUseCase.repository.localDataSource;
    }

    // The delete of a fixed reply by its id.
    public final EvsaRelMapper getEvsaRelMapper() {
        return this.deleteEvsaRelUseCase;
    }
}
