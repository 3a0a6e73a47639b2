package unnamed;

/**
 * The result of a load: an ad, or a failure with its code and message.
 */
public interface AdCallback<T> {
    default void onSuccess(T ad) {
    }

    default void onFail(int code, String msg) {
    }
}
