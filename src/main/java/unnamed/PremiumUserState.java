/*
 * Holds a process-wide premium-user state, created lazily through InstanceHolder, which the
 * constructor restores from shared preferences.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class PremiumUserState {
    public static class InstanceHolder {
        public static PremiumUserState INSTANCE = new PremiumUserState();
    }

    public boolean hasPremiumFlag;
    public boolean hasCpmFlag;

    public final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    /**
     * 1：恢复的 cpm 已达到配置的上限，否则为 0
     */
    public int userType = 0;

    public int maxCpmLimit = -1;

    /**
     * 从本地恢复的累计 cpm
     */
    public long recoveredCpm;

    /**
     * 配置了上限时为 true
     */
    public boolean configEnabled = false;

    private PremiumUserState() {
        recoveredCpm = SpHelper.getLong("sp_user_premium_cpm", 0L);
        int configCpmLimit = SpHelper.getInt("sp_user_premium_max_cent", 0);
        if (configCpmLimit > 0) {
            long maxLimitCpm = configCpmLimit;
            // The stored cpm is divided by 10 before the comparison, so 5000 stored against a
            // limit of 400 gives 500 and userType becomes 1. A limit of 0 or less leaves userType
            // at 0 and configEnabled false.
            if (recoveredCpm / 10 >= maxLimitCpm) {
                userType = 1;
            } else {
                userType = 0;
            }
            configEnabled = true;
        }
        AdLogger.log("PremiumUser", "recover cpm:" + recoveredCpm,
                "config max cpm:" + configCpmLimit, "user Type:" + userType);
    }

}
