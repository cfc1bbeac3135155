/*
 * Failure case of ResultState. It holds the error and an optional title, and it never carries
 * data.
 */
package result;

import kotlin.jvm.internal.Intrinsics;

public final class FailedState extends ResultState {
    public final Throwable throwable;
    public final String title;

    public FailedState(String title, Throwable throwable) {
        super();
        this.throwable = throwable;
        this.title = title;
    }

    @Override
    public Object getData() {
        // A failure has no payload, so callers get null here.
        return null;
    }

    @Override
    public int hashCode() {
        // Requires a non-null throwable; the title may be null and then counts as 0.
        int result = this.throwable.hashCode();
        return result * 31 + (this.title == null ? 0 : this.title.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedState)) {
            return false;
        }
        FailedState failedState2 = (FailedState) other;
        // Throwable does not override equals, so this compares the same exception object, not the
        // same message.
        if (!Intrinsics.areEqual(this.throwable, failedState2.throwable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, failedState2.title)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Failed(throwble=" + this.throwable + ", title=" + this.title + ")";
    }
}
