/*
 * Closed int range with step 1 that is empty whenever first is greater than last. All empty ranges
 * are equal and share the hash -1.
 */
package unnamed;

public final class IntRange extends SteppedRange {
    /**
     * The canonical empty range, since 1 > 0; its toString prints "1..0".
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Any two empty ranges are equal; for example, 5..2 equals 1..0.
            if (isEmpty() && ((IntRange) other).isEmpty()) {
                return true;
            }
            IntRange intRange = (IntRange) other;
            if (this.first != intRange.first || this.last != intRange.last) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        if (isEmpty())
        {
            return -1;
        } else
        {
            // For example, 2..5 hashes to 2 × 31 + 5 = 67.
            return first * 31 + last;
        }
    }

    public boolean isEmpty() {
        if (first > last) {
            return true;
        }
        return false;
    }

    public String toString() {
        return first + ".." + last;
    }
}
