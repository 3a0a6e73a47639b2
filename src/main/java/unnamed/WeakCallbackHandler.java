/*
 * Passes main-looper messages to a callback that is held only weakly, so the handler does not keep
 * the callback alive; once the callback is collected, messages are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 弱引用版本的{@link android.os.Handler.Callback},避免handler相关的内存泄露
 *
 */
public class WeakCallbackHandler<T extends Handler.Callback> extends Handler {

    /**
     * 弱引用对象的引用
     */
    public WeakReference<T> callbackRef;

    public WeakCallbackHandler(T target) {
        // Bound to the main looper, so handleMessage runs on the main thread.
        super(Looper.getMainLooper());
        callbackRef = new WeakReference<>(target);
    }

    @Override
    public void handleMessage(Message msg) {
        Handler.Callback callback = callbackRef.get();
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
