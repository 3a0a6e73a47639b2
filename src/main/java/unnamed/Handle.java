package unnamed;

/**
 * Handle of a resource.
 */
public interface Handle {
}
