/*
 * Bundles the six collaborators of the active-hours screen: a provider of the active-hours flow, a
 * loader and a saver for the out-of-time enabled flag, a loader and a saver for the out-of-time
 * message, and an ImageViewerBinding kept as the active-hours saver. The constructor stores each
 * argument in a final field without null checks, and the accessors hand them back, some under
 * names that differ from their fields. equals, hashCode and toString all cover the six fields, so
 * two containers are equal only when every pair of fields is equal.
 */
package active.hours;

import app.payment.ImageViewerBinding;


import autoreply.usecase.EvsaRelMapper;

import holder.SourceHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveHoursContainer {
    public final ActiveHoursDataStoreProvider getActiveHoursUseCase;
    public final GetOutOfTimeEnabledUseCase getOutOfTimeEnabledUseCase;
    public final GetOutOfTimeMessageUseCase getOutOfTimeMessageUseCase;
    /**
     * Typed as ImageViewerBinding yet serves as the active-hours saver; getActiveHoursSaver
     * returns it.
     */
    public final ImageViewerBinding setActiveHoursUseCase;
    public final SetOutOfTimeEnabledUseCase setOutOfTimeEnabledUseCase;
    public final SetOutOfTimeMessageUseCase setOutOfTimeMessageUseCase;

    /**
     * Parameter names do not match their targets: repositoryProvider fills the enabled-flag
     * loader, sourceHolder the enabled-flag saver and evsaRelMapper the message saver, and the
     * saver comes first, ahead of the active-hours provider.
     */
    public ActiveHoursContainer(ImageViewerBinding imageViewerBinding, ActiveHoursDataStoreProvider activeHoursDataStoreProvider, GetOutOfTimeEnabledUseCase repositoryProvider, GetOutOfTimeMessageUseCase getOutOfTimeMessageUseCase, SetOutOfTimeEnabledUseCase sourceHolder, SetOutOfTimeMessageUseCase evsaRelMapper) {
        this.setActiveHoursUseCase = imageViewerBinding;
        this.getActiveHoursUseCase = activeHoursDataStoreProvider;
        this.getOutOfTimeEnabledUseCase = repositoryProvider;
        this.getOutOfTimeMessageUseCase = getOutOfTimeMessageUseCase;
        this.setOutOfTimeEnabledUseCase = sourceHolder;
        this.setOutOfTimeMessageUseCase = evsaRelMapper;
    }

    // The view model's jobs reach the use cases under these names.
    public final ActiveHoursDataStoreProvider getActiveHoursUseCase() {
        return this.getActiveHoursUseCase;
    }

    public final GetOutOfTimeEnabledUseCase getOutOfTimeEnabledUseCase() {
        return this.getOutOfTimeEnabledUseCase;
    }

    public final GetOutOfTimeMessageUseCase getOutOfTimeLoader() {
        return this.getOutOfTimeMessageUseCase;
    }

    public final ImageViewerBinding getActiveHoursSaver() {
        return this.setActiveHoursUseCase;
    }

    public final SetOutOfTimeEnabledUseCase getOutOfTimeEnabledSaver() {
        return this.setOutOfTimeEnabledUseCase;
    }

    public final SetOutOfTimeMessageUseCase getOutOfTimeMessageSaver() {
        return this.setOutOfTimeMessageUseCase;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must be an
        // ActiveHoursContainer whose six fields each match under Intrinsics.areEqual, which also
        // counts two nulls as equal.
        if (this != obj) {
            if (!(obj instanceof ActiveHoursContainer)) {
                return false;
            }
            ActiveHoursContainer activeHoursContainer = (ActiveHoursContainer) obj;
            if (!Intrinsics.areEqual(this.setActiveHoursUseCase, activeHoursContainer.setActiveHoursUseCase) || !Intrinsics.areEqual(this.getActiveHoursUseCase, activeHoursContainer.getActiveHoursUseCase) || !Intrinsics.areEqual(this.getOutOfTimeEnabledUseCase, activeHoursContainer.getOutOfTimeEnabledUseCase) || !Intrinsics.areEqual(this.getOutOfTimeMessageUseCase, activeHoursContainer.getOutOfTimeMessageUseCase) || !Intrinsics.areEqual(this.setOutOfTimeEnabledUseCase, activeHoursContainer.setOutOfTimeEnabledUseCase) || !Intrinsics.areEqual(this.setOutOfTimeMessageUseCase, activeHoursContainer.setOutOfTimeMessageUseCase)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the saver's hash, then for each next field multiplies by 31 and adds that
        // field's hash; with every hash 1 this gives 29583456. Each field's hashCode is called
        // directly, so all six fields must be non-null here.
        return this.setOutOfTimeMessageUseCase.hashCode() + ((this.setOutOfTimeEnabledUseCase.hashCode() + ((this.getOutOfTimeMessageUseCase.hashCode() + ((this.getOutOfTimeEnabledUseCase.hashCode() + ((this.getActiveHoursUseCase.hashCode() + (this.setActiveHoursUseCase.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ActiveHoursContainer(setActiveHoursUseCase=" + this.setActiveHoursUseCase + ", getActiveHoursUseCase=" + this.getActiveHoursUseCase + ", getOutOfTimeEnabledUseCase=" + this.getOutOfTimeEnabledUseCase + ", getOutOfTimeMessageUseCase=" + this.getOutOfTimeMessageUseCase + ", setOutOfTimeEnabledUseCase=" + this.setOutOfTimeEnabledUseCase + ", setOutOfTimeMessageUseCase=" + this.setOutOfTimeMessageUseCase + ")";
    }
}
