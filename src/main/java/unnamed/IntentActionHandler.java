package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * T does not appear in handle, which always returns a TypedItem.
 */
public interface IntentActionHandler<T> {

    // 根据 Context、flag 和 Intent 生成条目
    TypedItem handle(Context context, int intentFlag, Intent intent);
}
