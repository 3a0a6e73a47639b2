package unnamed;

/**
 * Base of components built without arguments.
 */
public class BaseComponent {

    public BaseComponent() {
    }
}
