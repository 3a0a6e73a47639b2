/*
 * Mutable holder for two values of one type; both start null.
 */
package unnamed;

public class Pair<T> {
    public T first;
    public T second;
}
