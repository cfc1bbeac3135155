/*
 * A value holder that pairs a repository provider with a use-case provider, with equals, hashCode
 * and toString all derived from those two fields. Despite the names, setAllNetworksUseCase holds
 * the RepositoryProvider and getAllNetworksUseCase holds the UseCaseProvider.
 */
package app.sales.networks;

import app.activedays.RepositoryProvider;

import autoreply.usecase.UseCaseProvider;

public final class AllNetworksUseCaseContainer {
    public final UseCaseProvider getAllNetworksUseCase;
    public final RepositoryProvider setAllNetworksUseCase;

    public AllNetworksUseCaseContainer(RepositoryProvider repositoryProvider, UseCaseProvider useCaseProvider) {
        this.setAllNetworksUseCase = repositoryProvider;
        this.getAllNetworksUseCase = useCaseProvider;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllNetworksUseCaseContainer)) {
            return false;
        }
        AllNetworksUseCaseContainer allNetworksUseCaseContainer = (AllNetworksUseCaseContainer) obj;
        // Two containers are equal only when both providers match. areEqual accepts nulls, so two
        // null fields also count as a match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.setAllNetworksUseCase, allNetworksUseCaseContainer.setAllNetworksUseCase) || !kotlin.jvm.internal.Intrinsics.areEqual(this.getAllNetworksUseCase, allNetworksUseCaseContainer.getAllNetworksUseCase)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is set times 31 plus get. For example, hashes 2 and 5 give 2*31+5 = 67. Unlike
        // equals, this line needs both fields to be non-null.
        return this.getAllNetworksUseCase.hashCode() + (this.setAllNetworksUseCase.hashCode() * 31);
    }

    public final String toString() {
        RepositoryProvider repositoryProvider = this.setAllNetworksUseCase;
        UseCaseProvider useCaseProvider = this.getAllNetworksUseCase;
        StringBuilder sb = new StringBuilder();
        sb.append("AllNetworksUseCaseContainer(setAllNetworksUseCase=");
        sb.append(repositoryProvider);
        sb.append(", getAllNetworksUseCase=");
        sb.append(useCaseProvider);
        sb.append(")");
        return sb.toString();
    }
}
