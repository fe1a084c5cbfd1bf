/*
 * Pages a detail screen. Page 1 is a full load that concurrent callers can share through the
 * deferred held in pendingLoad. Later pages fetch a JIT module by moduleId and repack its title
 * and item sections into one synthetic module. load looks up each page's request in pageKeys and
 * stores the key for the following page, so pages must be loaded in order. Failures become
 * LoadResult.Error, and cancellation is rethrown.
 */
package com.ebay.kr.vip.presentation.detail.repository

import androidx.paging.PagingSource
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.data.MagePagingDataSource
import com.ebay.kr.mage.arch.data.TimedCacheMap
import com.ebay.kr.vip.presentation.detail.data.DetailRequestData
import com.ebay.kr.vip.presentation.detail.data.GsonHolder
import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import com.ebay.kr.vip.presentation.detail.data.JfyPagingItemResponse
import com.ebay.kr.vip.presentation.detail.data.JfyPagingTitleResponse
import com.ebay.kr.vip.presentation.detail.data.TitleAndItemsSectionResponse
import java.util.concurrent.CancellationException
import com.google.gson.internal.bind.JsonTreeWriter
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class DetailPagingDataSource(
    initialRequestData: DetailRequestData,
    private val dataSource: DetailDataSource,
    resultMapper: (Any?, Boolean, Int, Any?) -> Any?,
    cache: TimedCacheMap,
    private val isFullLoadRequired: Boolean,
    isCacheExpired: Boolean,
    private val pendingLoad: CoroutineScopeHolder,
) : MagePagingDataSource<DetailRequestData, ItemResponse>(
    initialKey = initialRequestData,
    fetcher = dataSource,
    continuation = resultMapper,
    cache = cache,
    forceRefresh = isFullLoadRequired,
    useCache = isCacheExpired
) {

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, Any> {
        // A null key means the initial load, so paging starts at index 1.
        val pageIndex = params.key ?: 1 // pageIndex is Int
        return try {
            val requestData: DetailRequestData? = pageKeys[pageIndex]
            when {
                // A page index with no stored request is thrown and then reported as a
                // LoadResult.Error by the catch below.
                requestData == null -> throw FetchException()
                else -> {
                    fetchData(requestData)?.let {
                        loadedKeys.add(requestData)

                        val nextPageIndex = pageIndex + 1
                        // The returned next request is stored under pageIndex + 1, so loading page
                        // 2 stores the key for page 3; a null next request ends paging.
                        val (responseData, nextData) = getListDataWithPagingRequestData(requestData, it, pageIndex) as Pair<List<Any>, DetailRequestData?>
                        pageKeys[nextPageIndex] = nextData

                        return PagingSource.LoadResult.Page(
                            responseData,
                            when (pageIndex) {
                                // prevKey is null only on page 1, so page 3 gets 2.
                                1 -> null
                                else -> pageIndex - 1
                            },
                            when {
                                nextData != null -> nextPageIndex
                                else -> null
                            }
                        )
                    } ?: throw FetchException()
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation from being turned into a LoadResult.Error.
            throw e // let it die peacefully
        } catch (t: Exception) {
            // Page 1 errors pass through unchanged, while later pages are wrapped with their
            // index; JfyPageLoadException treats ApiResultException codes from 90000 to 99999 as
            // not retryable.
            when (pageIndex) {
                1 -> PagingSource.LoadResult.Error(t)
                else -> PagingSource.LoadResult.Error(JfyPageLoadException(pageIndex, t))
            }
        }
    }

    override suspend fun fetchData(requestData: DetailRequestData): ItemResponse? {
        // A null moduleId selects the page-1 full load; any other value fetches that JIT module.
        return when (val id = requestData.moduleId) {
            null -> loadPage1(requestData).also { it.setLevel(requestData.hashCode()) }
            else -> requestData.jitContext?.let { dataSource.getJitModule(id, requestData.goodsCode, it) }.run {
                val gson = GsonHolder.gson
                // Only the first section of each type is read, and any later duplicates are
                // ignored.
                val title = this?.firstOrNull { it.sectionType == ItemResponse.ModuleSectionType.JFY_PAGING_TITLE_SECTION.value }?.let {
                    gson.fromJson(it.sectionData, JfyPagingTitleResponse::class.java)?.title
                }
                val items = this?.firstOrNull { it.sectionType == ItemResponse.ModuleSectionType.JFY_PAGING_ITEM_SECTION.value }?.let {
                    gson.fromJson(it.sectionData, JfyPagingItemResponse::class.java)
                }

                // Both sections are merged into one JFY_PAGING_ITEM_SECTION, serialized to a JSON
                // tree, and the items' jitContext is passed on in the response.
                ItemResponse(
                    page = ItemResponse.Page(
                        moduleList = listOf(
                            ItemResponse.Module(
                                templateCode = requestData.templateCode,
                                data = listOf(
                                    ItemResponse.ModuleSubType(
                                        sectionType = ItemResponse.ModuleSectionType.JFY_PAGING_ITEM_SECTION.value,
                                        sectionData = JsonTreeWriter().also { items.let { items -> gson.toJson(TitleAndItemsSectionResponse(title, items?.items ?: emptyList(), items?.dataTracking), TitleAndItemsSectionResponse::class.java, it) } }.get()
                                    )
                                )
                            )
                        )
                    ),
                    jitContext = items?.jitContext
                ).also {
                    it.setLevel(requestData.hashCode())
                }
            }
        }
    }

    // Reuses an in-flight full load unless a forced load is requested.
    private suspend fun loadPage1(requestData: DetailRequestData): ItemResponse {
        val pendingLoad = pendingLoad
        val currentLoad = pendingLoad.job
        val forceLoad = isFullLoadRequired
        return when {
            // A new deferred is started when the load is forced or none is pending, and it is
            // stored so later non-forced calls reuse it.
            forceLoad || currentLoad == null -> {
                pendingLoad.scope.async { dataSource.load(requestData, isFullLoadRequired) as ItemResponse }.also {
                    pendingLoad.job = it
                }
            }
            else -> currentLoad
        }.let { deferred ->
            when {
                // Clearing the job here means the next call starts fresh: a call that finds a
                // completed load takes its result, and the call after it starts a new load.
                forceLoad || deferred.isCompleted -> {
                    pendingLoad.job = null
                    deferred.await()
                }
                else -> {
                    try {
                        coroutineScope { deferred.await() }
                    } catch (e: CancellationException) {
                        throw e // let it die peacefully
                    } catch (e: Throwable) {
                        // The job is cleared only if it is still this failed deferred, so a failed
                        // load is not reused and a newer load is left in place.
                        if (deferred.isCompleted && pendingLoad.job === deferred) {
                            pendingLoad.job = null
                        }

                        throw e
                    }
                }
            }
        }
    }

    /**
     * Goes through the same shared page-1 path that fetchData uses.
     */
    suspend fun load(params: DetailRequestData): ItemResponse? = loadPage1(params)
}
