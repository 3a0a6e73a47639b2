package unnamed;

import java.io.ObjectStreamException;
import java.math.BigDecimal;

/**
 * A number that keeps its string form and parses it on demand.
 */
public final class LazyParsedNumber extends Number {
    /**
     * The string representation of this number.
     */
    public final String value;

    /**
     * Creates a number backed by the given {@code String} representation.
     *
     * @param value the string representation of this number. This String must be a valid Json number.
     */
    public LazyParsedNumber(String value) {
        this.value = value;
    }

    /**
     * Serialized as a BigDecimal, so reading it back yields a BigDecimal, not this class. A
     * non-numeric value fails here.
     */
    private Object writeReplace() throws ObjectStreamException {
        return new BigDecimal(value);
    }

    @Override
    public int intValue() {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            try {
                // Values beyond int range keep the low 32 bits, e.g. "4294967297" gives 1.
                // Decimals such as "1.9" fall through to BigDecimal and truncate to 1.
                return (int) Long.parseLong(value);
            } catch (NumberFormatException nfe) {
                return new BigDecimal(value).intValue();
            }
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return new BigDecimal(value).longValue();
        }
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LazyParsedNumber) {
            LazyParsedNumber other = (LazyParsedNumber) obj;
            // Compares text only, so "1" and "1.0" are not equal.
            return value == other.value || value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

}
