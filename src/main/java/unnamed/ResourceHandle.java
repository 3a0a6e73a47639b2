/*
 * Handle subtype with a nested callback interface that declares no methods.
 */
package unnamed;

public interface ResourceHandle extends Handle {

    interface Callback {
    }
}
