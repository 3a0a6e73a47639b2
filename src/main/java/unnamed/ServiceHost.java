package unnamed;

/**
 * Host of services.
 */
public interface ServiceHost {
}
