/*
 * Walks a stepped progression from start to an inclusive end.
 */
package app.util.range;

import iterators.IntIteratorBase;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIteratorBase {

    /** Last value of the progression, inclusive. */
    public final int end;

    public boolean hasNext;

    public final int step;

    public int next;

    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        // An empty progression, e.g. start 5, end 1, step 1, sets hasNext false and parks next at
        // end, so nextInt throws at once.
        boolean hasElements = step > 0 ? start <= end : start >= end;
        this.hasNext = hasElements;
        this.next = hasElements ? start : end;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Reaching end flips hasNext once; e.g. 1 to 7 with step 3 yields 1, 4, 7, and a further
        // call throws.
        if (value == this.end) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next += this.step;
        }
        return value;
    }
}
