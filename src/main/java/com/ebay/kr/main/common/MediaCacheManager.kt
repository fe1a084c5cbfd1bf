/*
 * Lazily builds one shared media3 SimpleCache under the app's cache directory and lets callers
 * clear it. getCache runs on the IO dispatcher and uses double-checked locking on the volatile
 * field, so concurrent callers create at most one instance. A failed build is logged and returns
 * null, so the next call tries again. removeAllCachedMedia removes entries on IO, then runs its
 * callback on main.
 */
package com.ebay.kr.main.common

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.ebay.kr.mage.concurrent.AppDispatchers
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger

/**
 * 앱에서 사용할 수 있는 캐시 용량을 관리하는 클래스
 */
@OptIn(UnstableApi::class) object MediaCacheManager {
    const val maxCountOfUrlsPerOnceInCache = 1

    /**
     * 최대 캐시 크기
     */
    private const val maxCacheSize = 1024 * 1024 * 10L

    /**
     * 캐시가 저장될 디렉토리 이름
     */
    private const val cacheDirName = "media"

    /**
     * 저장될 디렉토리
     */
    private var cacheDir: File? = null

    /**
     * 데이터베이스
     */
    private var databaseProvider: DatabaseProvider? = null

    /**
     * 캐시 객체
     */
    @Volatile
    private var cache: SimpleCache? = null

    /**
     * 캐시 객체를 가져옴 (생성에 실패하면 null)
     */
    suspend fun getCache(context: Context): SimpleCache? = withContext(AppDispatchers.ioDispatcher) {
        // Fast path: reads the volatile field without locking, and takes the lock only while it is
        // still null.
        return@withContext cache ?: synchronized(MediaCacheManager) {

            // Checked again under the lock, because another caller may have built the cache while
            // this one waited.
            cache ?: kotlin.run {
                try {
                    val cacheDir = File(context.cacheDir, cacheDirName)
                    val databaseProvider = StandaloneDatabaseProvider(context)
                    // The evictor drops least recently used content once the total passes
                    // 1024*1024*10 = 10,485,760 bytes.
                    val cacheEvictor = LeastRecentlyUsedCacheEvictor(maxCacheSize)
                    this@MediaCacheManager.cacheDir = cacheDir
                    this@MediaCacheManager.databaseProvider = databaseProvider
                    // The field is assigned only after construction succeeds, so a throw leaves it
                    // null.
                    SimpleCache(cacheDir, cacheEvictor, databaseProvider).also {
                        this@MediaCacheManager.cache = it
                    }
                } catch (e: Throwable) {
                    AppLogger.logError(e)
                    null
                }
            }
        }
    }


    /**
     * 넘겨받은 errorCode가 캐시를 비우고 다시 시도할 수 있는 에러인지 여부 반환
     *
     * @param errorCode 확인할 에러 코드
     * @return 복구 가능한 에러인지 여부
     */
    fun isRecoverableError(@PlaybackException.ErrorCode errorCode: Int): Boolean {
        return errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS || errorCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED
    }

    /**
     * 미디어 캐시를 전부 제거
     */
    fun removeAllCachedMedia(onAfter: suspend () -> Unit) {
        CoroutineScope(AppDispatchers.ioDispatcher).launch {
            // If getCache has never succeeded, nothing is removed, but onAfter still runs.
            cache?.keys?.forEach {
                cache?.removeResource(it)
            }

            // The callback runs on the main dispatcher only after every removal has finished.
            withContext(AppDispatchers.mainDispatcher) {
                onAfter()
            }
        }
    }
}
