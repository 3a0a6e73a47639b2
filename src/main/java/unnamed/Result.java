/*
 * Serializable result holder in which a failure is stored as a Failure wrapping a Throwable.
 * exceptionOrNull inspects a stored Object and yields the wrapped exception only when that object
 * is a Failure.
 */
package unnamed;

import java.io.Serializable;

public final class Result<T> implements Serializable {

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            // The exception is checked through Checks.checkParameter under the name "exception"
            // before it is stored.
            Checks.checkParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object obj) {
            // Two Failures are equal when Checks.areEqual finds their wrapped exceptions equal.
            return (obj instanceof Failure) && Checks.areEqual(this.exception, ((Failure) obj).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            return StringHelper.builder("Failure(").append(this.exception).append(')').toString();
        }
    }

    public static final Throwable exceptionOrNull(Object obj) {
        // Any other value, including null or a plain success value such as a String, yields null.
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

}
