/*
 * An interface with no members; EMPTY is one shared implementation of it.
 */
package unnamed;

public interface  Defaults {
    public static final Defaults EMPTY = new Defaults() {
    };
}
