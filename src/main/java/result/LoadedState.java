/*
 * Success case of ResultState wrapping any payload, null included. Equality and hashing follow the
 * payload.
 */
package result;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedState extends ResultState {
    public final Object data;

    public LoadedState(Object obj) {
        super();
        this.data = obj;
    }

    @Override
    public Object getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return "Loaded(data=" + this.data + ")";
    }

    @Override
    public int hashCode() {
        // A null payload hashes to 0 and equals another null payload.
        return this.data == null ? 0 : this.data.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((LoadedState) other).data)) {
            return false;
        }
        return true;
    }
}
