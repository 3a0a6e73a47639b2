package unnamed;

import android.content.Context;
import android.util.Pair;

import java.util.Map;

public class LogUtils {
    /**
     * Puts map[key] = (first, the string resId) and returns nextKey, so calls chain the pop types'
     * hints one after another.
     */
    public static Integer putHint(Context context, int resId, String first, Map<Integer, Pair<String, String>> map,
                                  Integer key, int nextKey) {
        map.put(key, Pair.create(first, context.getString(resId)));
        return nextKey;
    }

    public static String formatSlot(String prefix, int slot) {
        return prefix + slot;
    }

    /**
     * Logs sb followed by value under the tag.
     */
    public static void logWithTag(StringBuilder sb, String value, String tag) {
        AdLogger.log(tag, sb.append(value).toString());
    }
}
