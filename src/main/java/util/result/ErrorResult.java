/*
 * Error variant of Result, with a null value. message is always null, and exception is kept unless
 * the mask drops it; equality, hash and text form use these two fields.
 */
package util.result;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends Result {
    public final String message;
    public final Throwable exception;

    public ErrorResult(Exception exception) {
        // Passes mask 0, so the exception is kept.
        this(0, exception);
    }

    // When bit 2 of the mask is set, the exception is dropped
    public ErrorResult(int mask, Exception exception) {
        super(null);
        // Only bit value 2 matters: mask 3 also drops the exception, while mask 1 keeps it.
        Exception kept = (mask & 2) != 0 ? null : exception;
        this.message = null;
        this.exception = kept;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ErrorResult)) {
                return false;
            }
            ErrorResult errorResult = (ErrorResult) obj;
            if (!Intrinsics.areEqual(this.message, errorResult.message) || !Intrinsics.areEqual(this.exception, errorResult.exception)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // Computed as 31 times the message hash plus the exception hash; since message is always
        // null, this reduces to the exception's hash, or 0.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        Throwable th = this.exception;
        return hash + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ", exception=" + this.exception + ")";
    }
}
