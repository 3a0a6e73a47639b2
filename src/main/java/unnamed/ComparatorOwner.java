package unnamed;

/**
 * Owner passed to comparators.
 */
public interface ComparatorOwner {
}
