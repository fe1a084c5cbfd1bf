/*
 * Lazily builds one shared media3 SimpleCache under the app cache directory, capped by
 * least-recently-used eviction, and can empty it on request. getCache runs on the IO dispatcher,
 * and a second null check under the lock makes concurrent first callers share one instance. A
 * failed build is logged and returns null, so a later call tries again. removeAllCachedMedia
 * removes nothing until a cache exists, but still runs onAfter on the main dispatcher.
 */
package com.ebay.kr.ralmelix.feature.media

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import logging.AppLogger
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dispatcher.DispatcherProvider as Dispatchers

@OptIn(UnstableApi::class)
object MediaCacheManager {
    const val version = 1
    /**
     * 30 * 1024 * 1024 = 31,457,280 bytes; the evictor drops least recently used entries beyond
     * this.
     */
    private const val maxCacheBytes = 30L * 1024 * 1024  // 30MB
    private const val cacheDirName = "media"

    @Volatile
    private var cache: SimpleCache? = null
    private var cacheDir: File? = null
    private var databaseProvider: DatabaseProvider? = null

    suspend fun getCache(context: Context): SimpleCache? = withContext(Dispatchers.io()) {
        cache ?: synchronized(this@MediaCacheManager) {
            cache ?: runCatching {
                val dir = File(context.cacheDir, cacheDirName)
                val dbProvider = StandaloneDatabaseProvider(context)
                val evictor = LeastRecentlyUsedCacheEvictor(maxCacheBytes)

                cacheDir = dir
                databaseProvider = dbProvider

                SimpleCache(dir, evictor, dbProvider).also { cache = it }
            }.onFailure {
                AppLogger.logException(it)
            }.getOrNull()
        }
    }

    fun removeAllCachedMedia(onAfter: suspend () -> Unit) {
        kotlinx.coroutines.CoroutineScope(Dispatchers.io()).launch {
            // Every cached key's resource is removed, which empties the cache without releasing
            // it.
            cache?.keys?.forEach { key ->
                cache?.removeResource(key)
            }
            kotlinx.coroutines.withContext(Dispatchers.main()) {
                onAfter()
            }
        }
    }

    /**
     * True for exactly two codes, 2000 and 2004; any other code returns false.
     */
    fun isRecoverableError(errorCode: Int): Boolean {
        return errorCode == 2004 ||
                errorCode == 2000
    }
}
