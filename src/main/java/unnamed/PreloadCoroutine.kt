/*
 * Decides whether a preload request still needs a fresh ad request by testing filtered cached ads
 * against CPM floors, and calls CacheChecker.check only when no cache qualifies.
 */
package unnamed

suspend fun preloadCoroutine(request: PreloadRequest) {

    val suitableCaches =
        AdSelector.filter(request.cacheItems.map { it.type }, request.slotId, request.tag)

    // Null entries from the filter are skipped, so an all-null result is treated like an empty
    // one.
    if (suitableCaches.filterNotNull().isEmpty()) {
        AdLogger.log("没有适合条件的缓存", request.tag)
        CacheChecker.check(request)
        return
    }

    val hasQualifiedCache = suitableCaches.any {
        if (it == null) return@any false
        AdLogger.log("检查缓存: $it", request.tag)
        val item = request.cacheItems.find { item -> item.type == it.type }
        // 为空，不直接使用
        val minimumCpm = if (item != null) {
            val group = request.cacheItems.find { it.type == item.type }?.group ?: ""
            item.minCpm(group).also {
                AdLogger.log(
                    "${item.name} 的 ${item.type} 在${group}组中可直接使用缓存的最小cpm为: $it",
                    request.tag
                )
            }
        } else {
            AdLogger.log("${it.type}未获取到直接使用缓存的cpm配置，不支持使用缓存", request.tag)
            // No matching config means this cache can never qualify.
            Int.MAX_VALUE
        }
        // Both floors must hold: cpm 50 against floors 40 and 60 fails.
        it.cpm >= minimumCpm && it.cpm >= request.minCachedCpm
    }

    if (hasQualifiedCache) {
        AdLogger.log("当前缓存中有满足条件的广告，不执行请求", request.tag)
    } else {
        AdLogger.log("没有适合条件的缓存", request.tag)
        CacheChecker.check(request)
    }
}
