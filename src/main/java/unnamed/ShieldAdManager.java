/*
 * Decides which ad sources are blocked by combining a manually supplied set with a set refreshed
 * in the background. init stores the host, the non-null checkers and the strategy, restores the
 * last refreshed set from preferences, and calls each checker's onCreate. getShieldAd queues a
 * ShieldRefreshTask and may block on lock until lastShieldAd is set. reportRefresh caches a new
 * set and reports it through the strategy when it differs from the previous one.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShieldAdManager {

    public static final ShieldAdManager INSTANCE = new ShieldAdManager();

    /**
     * Monitor that getShieldAd waits on while no refreshed set is known.
     */
    public final Object lock = new Object();
    /**
     * Refresh tasks from getShieldAd are submitted here; a rejected submission is only logged.
     */
    public final ThreadPoolExecutor executor = ThreadUtils.createExecutor(1, 1, "shieldAd");
    /**
     * Manually added sources. When the strategy is enabled and this set is non-empty, getShieldAd
     * returns it or merges it into the result.
     */
    public final SourceFlagSet defaultShieldAd = new SourceFlagSet();

    /**
     * Volatile, so the unsynchronized null checks in getShieldAd see a value written by another
     * thread.
     */
    public volatile SourceFlagSet lastShieldAd;
    public List<ShieldChecker> shieldChecks = new ArrayList<>();
    public ShieldStrategy strategy = ShieldStrategy.DEFAULT;

    /**
     * Host of the shield config server, read by ShieldAdConfig.fetchConfig.
     */
    public String host;
    public ShieldAdConfig config;

    /**
     * Restores the config from the JSON cached by ShieldAdConfig.fetchConfig. An empty or
     * unparsable cache leaves config null, which makes getShieldAd queue a refresh.
     */
    public ShieldAdManager() {
        String configJson = SpHelper.getString("com.talrobex.ad.shield.shieldadconfig_json");
        ShieldAdConfig parsedConfig = null;
        if (!TextUtils.isEmpty(configJson)) {
            try {
                parsedConfig = ShieldAdConfig.parseConfig(new JSONObject(configJson));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        config = parsedConfig;
    }

    /**
     * Stores the id as both key and value, the same layout parseChannels uses.
     */
    public void addShieldId(int sourceId) {
        defaultShieldAd.flags.put(sourceId, sourceId);
    }

    /**
     * 在线程中调用:
     * 获取当前被屏蔽的id
     */
    @Nullable
    @WorkerThread
    public SourceFlagSet getShieldAd() {
        // With the strategy disabled nothing is blocked, and null signals that.
        if (!strategy.isEnabled()) {
            AdLogger.warn("ShieldAdManager", AppGlobals.appConfig.name + " not enable ShieldCheatAd!!!");
            return null;
        } else if (shieldChecks.isEmpty()) {
            AdLogger.warn("ShieldAdManager", AppGlobals.appConfig.name + " enable ShieldCheatAd but no init success!!!");
            // 屏蔽检测渠道为空, 但是手动传递的屏蔽渠道不为空, 则使用手动传递的
            return defaultShieldAd.flags.size() != 0 ? defaultShieldAd : lastShieldAd;
        }

        boolean shieldCheckActive = false;
        // The loop does not stop at the first active checker, so isActive is called on every
        // checker.
        for (ShieldChecker chk : shieldChecks) {
            // 有一个活动, 则为true
            if (chk.isActive()) {
                shieldCheckActive = true;
            }
        }
        //config 为空, 或者确实有一个活动, 则刷新
        if (null == config || shieldCheckActive) {
            try {
                // The refresh is queued before the wait below, so a first call with no refreshed
                // set waits on a task it has just submitted.
                executor.execute(new ShieldRefreshTask(this, 0));
            } catch (RejectedExecutionException e) {
                e.printStackTrace();
            }
        }
        // 没有屏蔽信息时等待刷新结果
        if (null == lastShieldAd) {
            synchronized (lock) {
                // Re-checked under the lock so that no wait happens when the set arrived between
                // the first test and taking the monitor. The wait has no timeout, and an interrupt
                // ends it early and is only logged.
                if (null == lastShieldAd) {
                    long start = System.currentTimeMillis();
                    AdLogger.debug("ShieldAdManager", start + "no shieldAd wait ");
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    AdLogger.debug("ShieldAdManager", start + "no shieldAd wait done");
                }
            }
        }
        /*
         * 合并上次的屏蔽渠道和手动设置的渠道
         */
        SourceFlagSet mergeRet;
        if (null != lastShieldAd) {
            // For example, a refreshed set {1, 2} and a manual set {4} give the merge of both.
            // With no refreshed set, a non-empty manual set is returned as is.
            mergeRet = SourceFlagSet.merge(lastShieldAd, defaultShieldAd);
        } else {
            // 从渠道刷新接口中设置的为空, 则使用手动传递的, 继续为空会导致无屏蔽sourceId
            mergeRet = (defaultShieldAd.flags.size() == 0) ? lastShieldAd : defaultShieldAd;
        }
        return mergeRet;
    }

    /**
     * 初始化data, 并加载缓存的被屏蔽渠道
     */
    public void init(String host, List<ShieldChecker> shieldChecks, ShieldStrategy strategy) {
        this.strategy = strategy;
        // Copies only non-null checkers, so the later loops over shieldChecks need no null checks.
        ArrayList<ShieldChecker> checks = new ArrayList<>();
        for (ShieldChecker check : shieldChecks) {
            if (null != check) {
                checks.add(check);
            }
        }
        this.host = host;
        this.shieldChecks = checks;
        // Reads the channel-name array that reportRefresh writes. Any parse failure, including an
        // empty cache, is caught and leaves lastShieldAd null, so the next getShieldAd waits for a
        // refresh.
        String cacheChannels = SpHelper.getString("com.talrobex.ad.shield.shieldadmanager.json");
        SourceFlagSet sourceFlagSet = null;
        try {
            sourceFlagSet = ShieldAdConfig.parseChannels(new JSONArray(cacheChannels));
        } catch (Exception e) {
            e.printStackTrace();
        }
        lastShieldAd = sourceFlagSet;
        AdLogger.debug("ShieldAdManager", "init form last shieldAd:", lastShieldAd);
        // onCreate runs only after the host, strategy and checkers are all stored.
        for (ShieldChecker check : this.shieldChecks) {
            check.onCreate();
        }
    }

    /**
     * Caches newShieldAd as a JSON array of channel names before any comparison, so preferences
     * hold the latest set even when nothing is reported. A null set is cached as an empty string,
     * which init reads back as null.
     */
    public void reportRefresh(SourceFlagSet lastShieldAd, SourceFlagSet newShieldAd) {
        // 缓存新数据
        if (newShieldAd == null) {
            SpHelper.putString("com.talrobex.ad.shield.shieldadmanager.json", "", null);
        } else {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < newShieldAd.flags.size(); i++) {
                jsonArray.put(ShieldAdConfig.channelName(newShieldAd.flags.keyAt(i)));
            }
            SpHelper.putString("com.talrobex.ad.shield.shieldadmanager.json", jsonArray.toString(), null);
        }

        if (null == lastShieldAd && null == newShieldAd) {
            return;
        }
        if (null != lastShieldAd && null != newShieldAd) {
            boolean equal = false;
            // Equal sizes, plus every old id being removed by the new ones, means the sets match.
            // For example, {1, 2} against {2, 1} is equal, while {1, 2} against {1, 3} leaves 2
            // and is reported.
            if (lastShieldAd.flags.size() == newShieldAd.flags.size()) {
                SparseIntArray remainingIds = new SparseIntArray();
                for (int i = 0; i < lastShieldAd.flags.size(); i++) {
                    int sourceId = lastShieldAd.flags.keyAt(i);
                    remainingIds.put(sourceId, sourceId);
                }
                for (int i = 0; i < newShieldAd.flags.size(); i++) {
                    remainingIds.delete(newShieldAd.flags.keyAt(i));
                }
                if (remainingIds.size() == 0) {
                    equal = true;
                }
            }
            if (equal) {
                return;
            }
        }

        AdLogger.debug("ShieldAdManager", "_____statistShieldRefresh_______" + lastShieldAd + "," + newShieldAd);
        /*
         * 上报新的屏蔽渠道, 多个渠道以"_"连接
         */
        String switchStatus = "_";
        // Both a null and an empty new set are reported as "_". Several sources are reported as
        // their channel names joined by "_".
        if (newShieldAd != null) {
            StringBuilder sb = new StringBuilder();
            if (newShieldAd.flags.size() == 0) {
                sb.append("_");
            } else {
                int size = newShieldAd.flags.size();
                for (int i = 0; i < size; i++) {
                    int sourceId = newShieldAd.flags.keyAt(i);
                    sb.append(ShieldAdConfig.channelName(sourceId));
                    if (i != size - 1) {
                        sb.append("_");
                    }
                }
            }
            switchStatus = sb.toString();
        }
        strategy.report("withdraw", switchStatus);
    }
}
