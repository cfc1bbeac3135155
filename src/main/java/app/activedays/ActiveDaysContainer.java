/*
 * Immutable holder that bundles six active-days and out-of-days use cases so they can be passed
 * around as one value. The constructor only stores the references, and equals, hashCode and
 * toString are built from those six fields in declaration order, so two containers are equal when
 * each pair of fields is equal.
 */
package app.activedays;


import autoreply.usecase.EvsaRelMapper;


public final class ActiveDaysContainer {
    public final SetActiveDaysUseCase setActiveDaysUseCase;
    /**
     * Typed as ActiveDaysStoreProvider, whose invoke returns the Flow of ActiveDays read from the
     * settings store.
     */
    public final ActiveDaysStoreProvider getActiveDaysUseCase;
    public final GetOutOfDaysEnabledUseCase getOutOfDaysEnabledUseCase;
    public final OutOfDaysUseCase getOutOfDaysMessageUseCase;
    public final SetOutOfDaysEnabledUseCase setOutOfDaysEnabledUseCase;
    public final SetOutOfDaysMessageUseCase setOutOfDaysMessageUseCase;

    /**
     * Performs no null checks, so a field may hold null; equals tolerates that but hashCode does
     * not.
     */
    public ActiveDaysContainer(SetActiveDaysUseCase setActiveDaysUseCase, ActiveDaysStoreProvider getActiveDaysUseCase, GetOutOfDaysEnabledUseCase getOutOfDaysEnabledUseCase, OutOfDaysUseCase getOutOfDaysMessageUseCase, SetOutOfDaysEnabledUseCase setOutOfDaysEnabledUseCase, SetOutOfDaysMessageUseCase setOutOfDaysMessageUseCase) {
        this.setActiveDaysUseCase = setActiveDaysUseCase;
        this.getActiveDaysUseCase = getActiveDaysUseCase;
        this.getOutOfDaysEnabledUseCase = getOutOfDaysEnabledUseCase;
        this.getOutOfDaysMessageUseCase = getOutOfDaysMessageUseCase;
        this.setOutOfDaysEnabledUseCase = setOutOfDaysEnabledUseCase;
        this.setOutOfDaysMessageUseCase = setOutOfDaysMessageUseCase;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof ActiveDaysContainer)) {
            return false;
        }
        ActiveDaysContainer activeDaysContainer = (ActiveDaysContainer) other;
        // Intrinsics.areEqual is null-safe: two nulls count as equal, otherwise it defers to the
        // first value's equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.setActiveDaysUseCase, activeDaysContainer.setActiveDaysUseCase)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.getActiveDaysUseCase, activeDaysContainer.getActiveDaysUseCase)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.getOutOfDaysEnabledUseCase, activeDaysContainer.getOutOfDaysEnabledUseCase)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.getOutOfDaysMessageUseCase, activeDaysContainer.getOutOfDaysMessageUseCase)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.setOutOfDaysEnabledUseCase, activeDaysContainer.setOutOfDaysEnabledUseCase)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.setOutOfDaysMessageUseCase, activeDaysContainer.setOutOfDaysMessageUseCase)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the six field hashes with multiplier 31, starting from setActiveDaysUseCase; with
        // every field hash equal to 1 the steps give 32, 993, 30784, 954305 and 29583456. The int
        // arithmetic wraps on overflow, and a null field throws NullPointerException.
        return this.setOutOfDaysMessageUseCase.hashCode() + ((this.setOutOfDaysEnabledUseCase.hashCode() + ((this.getOutOfDaysMessageUseCase.hashCode() + ((this.getOutOfDaysEnabledUseCase.hashCode() + ((this.getActiveDaysUseCase.hashCode() + (this.setActiveDaysUseCase.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ActiveDaysContainer(setActiveDaysUseCase=" + this.setActiveDaysUseCase + ", getActiveDaysUseCase=" + this.getActiveDaysUseCase + ", getOutOfDaysEnabledUseCase=" + this.getOutOfDaysEnabledUseCase + ", getOutOfDaysMessageUseCase=" + this.getOutOfDaysMessageUseCase + ", setOutOfDaysEnabledUseCase=" + this.setOutOfDaysEnabledUseCase + ", setOutOfDaysMessageUseCase=" + this.setOutOfDaysMessageUseCase + ')';
    }
}
