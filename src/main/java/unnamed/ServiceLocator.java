/*
 * Holds a callback and a host. SingletonHolder creates one shared instance eagerly from a null
 * builder, which the constructor ignores.
 */
package unnamed;

public class ServiceLocator {
    public Callback callback;
    public ServiceHost host;

    public ServiceLocator(ServiceLocator.Builder builder) {
    }

    public static class SingletonHolder {
        public static ServiceLocator instance = new ServiceLocator((ServiceLocator.Builder) null);
    }

    public interface Callback {
    }

    /**
     * Builder of a ServiceLocator; it carries nothing.
     */
    public static class Builder {
    }
}
