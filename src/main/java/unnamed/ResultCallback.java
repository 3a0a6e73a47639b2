/*
 * Callback that receives one boolean result.
 */
package unnamed;

public interface ResultCallback {
    void onResult(boolean result);
}
