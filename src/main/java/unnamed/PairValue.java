/*
 * Holds a pair of values, either of which may be null, and compares it by value. Two pairs are
 * equal when both parts are equal, and the hash code combines the two parts' hashes.
 */
package unnamed;

import java.io.Serializable;

public final class PairValue<A, B> implements Serializable {

    public final A first;
    public final B second;

    public PairValue(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairValue)) {
            return false;
        }
        PairValue pairValue = (PairValue) obj;
        return Intrinsics.areEqual(this.first, pairValue.first) && Intrinsics.areEqual(this.second, pairValue.second);
    }

    public int hashCode() {
        A a = this.first;
        int i = 0;
        // Example: a first part with hash 2 and a second with hash 3 give 2 * 31 + 3 = 65; a null
        // part counts as 0.
        int hashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        if (b != null) {
            i = b.hashCode();
        }
        return hashCode + i;
    }
}
