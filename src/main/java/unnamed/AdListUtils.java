package unnamed;

import android.content.Context;

public class AdListUtils {
    public static Context appContext;
    /** Whether this install was matched to an ad channel; the match rule needs it for its positions. */
    public static volatile boolean adMatched;

    public static boolean isAdMatched() {
        return adMatched;
    }
}
