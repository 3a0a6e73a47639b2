/*
 * Records the effects of one ad being shown, when run as a task. It raises the per-ad show count
 * in the AdConfigManager cache and saves it while it stays within the configured limit, then sends
 * a LoadEvent to the MidEndFactory listener if one is set. It also stores the ad's cpm as the last
 * cpm and queues a ShowCountTask on TaskExecutor. It adds the cpm to the premium-user total during
 * the recording window after install, and finally raises the global and zero-cpm show counters in
 * preferences. State is shared through the AdConfigManager and PremiumUserState singletons.
 */
package unnamed;

import java.util.Locale;

/**
 * <p>
 * 添加显示次数
 */
public class AdShowRecorder implements Runnable {

    /**
     * 广告数据
     */
    public final AdData adData;

    public AdShowRecorder(AdData adData) {
        this.adData = adData;
    }

    @Override
    public void run() {
        // 记录广告显示次数（类型100不记录）
        if (adData.type != 100) {
            AdConfigManager configManager = AdConfigManager.BiddingHolder.INSTANCE;
            String id = adData.adId;
            Integer savedCount = configManager.showCounts.get(id);
            // When the in-memory cache has no entry for this ad, the count is first loaded from
            // storage, so a saved count of 3 becomes 4 here; the cache is then updated whether or
            // not the limit allows saving.
            int showCount = (savedCount == null ? Integer.valueOf(configManager.loadShowCount(id)) : savedCount).intValue() + 1;
            configManager.showCounts.put(id, showCount);
            AdConfig.ShowLimit showLimit = configManager.showLimit;
            // A null showLimit makes the cap 0, so nothing is saved; with maxShowCount 5, counts 1
            // to 5 are written and 6 onward only update the cache.
            if (showCount <= (showLimit == null ? 0 : showLimit.maxShowCount)) {
                AdLogger.log("ad_log", "更新广告显示次数： " + id + " ：" + showCount);
                SpHelper.putInt("load_time_" + id, showCount, "ad_configs_file");
            }
        }
        final MidEndFactory midEndFactory = MidEndFactory.MidEndHolder.INSTANCE;
        LoadEvent loadEvent = new LoadEvent(adData);
        MidEndEventListener eventListener = midEndFactory.eventListener;
        if (eventListener != null) {
            eventListener.onEvent(loadEvent);
        }
        // 当一次广告展示的时候，修改上次成功cpm
        SpHelper.putInt("sharepref_key_last_cpm_" + adData.adId, adData.cpm, "ad_configs_file");

        // 广告展示，会有展示统计
        TaskExecutor.execute(new ShowCountTask(AdStatsManager.Holder.INSTANCE, adData.cpm, adData.type, adData.isBidding));

        // 保存实际cpm累计金额
        PremiumUserState premiumUserState = PremiumUserState.Holder.INSTANCE;
        String id = adData.adId;
        int cpm = adData.cpm;
        if (!premiumUserState.enabled) {
            // The disabled message is logged once per state object, guarded by disabledLogged.
            if (!premiumUserState.disabledLogged) {
                AdLogger.log("PremiumUser", "not enable!!! no print any more");
                premiumUserState.disabledLogged = true;
            }
        } else if (!premiumUserState.firstDayExpired
                && System.currentTimeMillis() - ((InstallTracker.Impl) ServiceLocator.installTracker).getInstallTime()
                <= premiumUserState.recordDuration) {
            // Recording happens only while enabled, not yet marked expired, and within
            // recordDuration milliseconds of the install time; the compound assignment updates the
            // shared total and hands the new value to the log.
            long addedTotal = premiumUserState.totalCpm += (long) cpm;
            AdLogger.log("PremiumUser",
                    String.format(Locale.CHINA, "cpm: %d  added %s %d", Long.valueOf(addedTotal), id, Integer.valueOf(cpm)));
            long totalCpm = premiumUserState.totalCpm;
            // The total is divided by 10 before the comparison, so with premiumThreshold 50 the
            // state becomes 1 once the summed cpm reaches 500; nothing here sets it back.
            if (totalCpm / 10L >= premiumUserState.premiumThreshold) {
                premiumUserState.premiumState = 1;
            }
            SpHelper.putLong("sp_user_premium_cpm", totalCpm, null);
        } else if (!premiumUserState.firstDayExpired) {
            AdLogger.log("PremiumUser", "only first day record!!! no print any more");
            premiumUserState.firstDayExpired = true;
        }

        // 增加广告展示次数
        int showTime = SpHelper.getInt("sp_key_show_all_ad_time", 0) + 1;
        // This total counts every run, including type 100 ads, which the per-ad count above leaves
        // out.
        SpHelper.putInt("sp_key_show_all_ad_time", showTime, null);
        AdLogger.log("ad_cache", "增加总广告show次数," + "目前是:" + showTime + "次");
        // Zero-cpm shows are also counted in a separate key, in addition to the total.
        if (adData.cpm == 0) {
            // 增加0广告展示次数
            int showTimeZero = SpHelper.getInt("sp_key_show_zero_cpm_ad_time", 0) + 1;
            SpHelper.putInt("sp_key_show_zero_cpm_ad_time", showTimeZero, null);
            AdLogger.log("ad_cache", "增加cpm=0 show次数," + "目前是:" + showTimeZero + "次");
        }
    }
}
