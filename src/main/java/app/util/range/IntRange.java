/*
 * Closed integer range from first to last, empty whenever first exceeds last; step plays no part
 * in contains, equals or hashCode.
 */
package app.util.range;

public final class IntRange extends IntProgression {

    /** An empty range. */
    public static final IntRange EMPTY;

    static {
        // Here first 1 lies above last 0, which makes the range empty.
        EMPTY = new IntRange(1, 0, 1);
    }

    public final boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof IntRange) {
            // Any two empty ranges are equal whatever their bounds, e.g. 5..1 equals 1..0.
            if (this.isEmpty()) {
                if (((IntRange) object).isEmpty()) {
                    return true;
                }
            }

            if (this.first != ((IntProgression) object).first) {
                return false;
            }

            if (this.last != ((IntProgression) object).last) {
                return false;
            }

            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1 to match that equality; otherwise the hash is first*31 +
        // last, e.g. 2..5 gives 67.
        return this.isEmpty() ? -1 : this.first * 31 + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
