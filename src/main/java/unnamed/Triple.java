/*
 * Value type holding three possibly null items, with item-by-item equality, a combined hash and a
 * toString of the form (a, b, c). Its fields are final but the items themselves are not copied.
 */
package unnamed;

import java.io.Serializable;

public final class Triple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) other;
        // Items are compared in order through Checks.areEqual, and the first mismatch returns
        // false.
        if (!Checks.areEqual(this.first, triple.first)) {
            return false;
        }
        if (!Checks.areEqual(this.second, triple.second)) {
            return false;
        }
        if (!Checks.areEqual(this.third, triple.third)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        A a = this.first;
        int i = 0;
        // A null item counts as 0. The hash is (h1 × 31 + h2) × 31 + h3; for example, item hashes
        // 1, 2 and 3 give (31 + 2) × 31 + 3 = 1026.
        int hashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        int hashCode2 = (hashCode + (b == null ? 0 : b.hashCode())) * 31;
        C c = this.third;
        if (c != null) {
            i = c.hashCode();
        }
        return hashCode2 + i;
    }
}
