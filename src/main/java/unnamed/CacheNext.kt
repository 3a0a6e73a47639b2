/*
 * Decides whether to start one background ad load for a label, and records it when it does. A
 * stored date-and-count record for the label is checked against the configured daily limit. The
 * highest cached cpm, found while excluding blocked sources, must be below the label's minimum.
 * The load task starts and the record is written only after both checks pass and the checker
 * returns a non-null cooling result.
 */
package unnamed

/**
 * 后台缓存下一个广告：检查每日缓存次数和缓存中的最大cpm，满足条件时发起后台请求并更新计数
 */
suspend fun loadNextAdEntry(label: String, logTag: String) {
    val dateString = AdLog.formatDate(System.currentTimeMillis(), null, 1)
    val dailyCountLimit = AdRepository.settings.cacheConfig.dailyCacheCount
    val cacheDb = CacheDatabase.get()
    val cacheDbDao = cacheDb.cacheDao()
    val countsData = cacheDbDao.queryRecord(label)
    if (countsData != null) {
        // A record from an earlier date counts as zero loads today, so only a limit of 0 or less
        // blocks it.
        if (countsData.date == dateString) {
            AdLog.log("${label}今日已经缓存了${countsData.count}次，配置的每日缓存次数为: $dailyCountLimit", logTag)
            if (countsData.count >= dailyCountLimit) {
                AdLog.log("本次不缓存", logTag)
                return
            }
        } else {
            AdLog.log("${label}今日已经缓存了0次，配置的每日缓存次数为: $dailyCountLimit", logTag)
            if (dailyCountLimit <= 0) {
                AdLog.log("本次不缓存", logTag)
                return
            }
        }
    } else {
        AdLog.log("本地没有后台加载计数的记录,配置的每日缓存次数为: $dailyCountLimit", logTag)
        if (dailyCountLimit <= 0) {
            AdLog.log("本次不缓存", logTag)
            return
        }
    }
    val defaultCpm = AdLog.getOrDefault(AdRepository.settings.cacheConfig.minCpmMap, label, 0)
    val adIds = AdRepository.loadIds(label, logTag)
    val zoneIncomeInfo = AdLog.queryTodayIncome(CacheDatabase.get().cacheDao(), null, 1, null)
    AdLog.log("本地当日收入记录：$zoneIncomeInfo", logTag)
    val shieldSource = AdRepository.settings.incomeFilter.blockedSources(zoneIncomeInfo)
    AdLog.log("检查配置的屏蔽源", logTag)
    val shieldList = CacheChecker.blockedSourceIds()
    AdLog.log("检查配置的屏蔽源结束: $shieldList", logTag)
    // The shield set used from here on holds both the income-based blocked sources and the
    // checker's blocked sources.
    shieldSource.addAll(shieldList)
    val maxCpmInCache = AdSelector.maxCachedCpm(label, shieldSource)
    AdLog.log("$label 当前缓存中的最大cpm是$maxCpmInCache, 要求不开始后台请求的最小cpm是$defaultCpm", logTag)
    // Example: with a cached maximum of 5 and a minimum of 8, 5 < 8 so loading continues; with a
    // cached maximum of 8 it stops.
    if (maxCpmInCache >= defaultCpm) {
        AdLog.log("本次不缓存", logTag)
        return
    }
    // A null result ends the call before any load or count change, so this attempt uses none of
    // the daily quota.
    val highestCpmReached = CacheChecker.cacheAd(label, adIds, shieldSource, logTag) ?: return
    if (highestCpmReached.adIds.isNotEmpty()) {
        val cooledAdIds = mapOf(Pair(label, highestCpmReached))
        CoroutineDispatchers.report(StatEvent("ad_wz_sys", "cooling_ad_ids", "", cooledAdIds))
    }
    val loadRequest = BackgroundLoadRequest(
        AppGlobals.application,
        0L,
        arrayListOf(CacheItem(label)),
        arrayListOf(adIds),
        0,
        shieldSource,
        4,
        logTag
    )
    loadRequest.setCoolingAds(mapOf(Pair(label, highestCpmReached)))
    AdLoadTask(loadRequest).start()
    // The count is written after start() returns, so it counts started attempts and does not wait
    // for their outcome.
    if (countsData == null) {
        // 首次, 之前在请求的计数表中找不到记录
        AdLog.log("$label 增加一次后台请求次数, 当前次数为1", logTag)
        CacheDatabase.insert(
            CacheRecord(
                _id = 0,
                zoneId = label,
                count = 1,
                date = dateString
            )
        )
    } else {
        // Example: a record dated yesterday with count 3 becomes today's date with count 1, while
        // a count of 3 from today becomes 4.
        val pair = if (countsData.date == dateString) {
            // 同一天，今日计数增加
            Pair<String, Int>(countsData.date, countsData.count + 1)
        } else {
            // 不是同一天，将今日计数设为1
            Pair<String, Int>(dateString, 1)
        }
        AdLog.log("$label 增加一次后台请求次数, 当前次数为${pair.second}", logTag)
        CacheDatabase.update(
            countsData.copy(
                count = pair.second,
                date = pair.first
            )
        )
    }
}
