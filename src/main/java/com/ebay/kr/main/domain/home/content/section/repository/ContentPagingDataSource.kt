/*
 * Pages section content using integer keys that start at 1. Each key maps to a SectionRequestData
 * in pageKeys, and the page is fetched through the superclass's fetchData. Each load stores the
 * request for the following page under key + 1, so a key can only load after the one before it
 * has. Keys whose page came back empty are remembered, and the initial, refresh, previous and next
 * keys skip them. A fetch failure, an empty first page, or a page flagged as needing user action
 * comes back as LoadResult.Error.
 */
package com.ebay.kr.main.domain.home.content.section.repository

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.data.CacheContract
import com.ebay.kr.mage.arch.data.MagePagingDataSource
import com.ebay.kr.mage.arch.data.TimedCacheMap
import app.home.model2.SectionContentData
import app.home.model2.SectionRequestData

class ContentPagingDataSource
    (
    initialData: SectionRequestData,
    dataSource: CacheContract<*, *>,
    toResultFun: Function4<Any?, Any?, Any?, Any?, Any?>,
    cache: TimedCacheMap,
    isUserAction: Boolean,
    isConnected: Boolean
) :
    MagePagingDataSource<SectionRequestData, SectionContentData>(
        initialData,
        dataSource as CacheContract<SectionRequestData, SectionContentData>,
        toResultFun,
        cache,
        isUserAction,
        isConnected
    ) {

    // Holds the keys whose page loaded successfully but with no items. Within this class, keys are
    // only ever added to it.
    private val emptyKeys = mutableSetOf<Int>()
    // Starts at 1 and skips empty keys, but never goes past 10. For example, empty keys {1, 2}
    // give 3.
    override fun getInitialKey(): Int? {
        var k = 1
        while (emptyKeys.contains(k) && k < 10) k++
        return k
    }

    // Ignores the paging state and restarts from the initial key.
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = getInitialKey()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> =
        try {
            var nextKey: Int? = null
            var prevKey: Int? = null

            // The first load has no key, so it is treated as 1.
            val key = params.key ?: 1
            val paging = pageKeys[key]

            // No request is stored for this key, so an empty page is returned that still links to
            // its neighbours. For example, key 4 gives prev 3 and next 5.
            if (paging == null) {
                LoadResult.Page(emptyList(), if (key == 1) null else key - 1, key + 1)
            } else {
                // Any fetch failure, or a null result, becomes a FetchException, which the catch
                // below turns into an Error.
                val data =
                    runCatching { fetchData(paging) }.getOrNull() ?: throw FetchException()

                loadedKeys.add(paging)

                // Starts at key + 1; in the else branch it then skips over empty keys. For
                // example, key 2 with empty keys {3} gives 4.
                nextKey = key + 1
                // Only the first module of the page decides hasNext and requiresUserAction. If it
                // is missing, both are false.
                val firstModule = data.pages?.getOrNull(0)
                val requiresUserAction = firstModule?.requireUserActionForPaging ?: false
                val hasNext = firstModule?.hasNext ?: false

                val (list, newPaging) = getListDataWithPagingRequestData(
                    data = data,
                    key = paging,
                    currentPage = key
                ) as Pair<List<Any>, SectionRequestData?>

                // Stored before the branches below, so even the last page records newPaging here,
                // possibly as null.
                pageKeys[nextKey] = newPaging

                // The order of the cases matters. An empty first page fails before hasNext is
                // checked, and the end of the list takes priority over requiresUserAction.
                when {
                    // Empty
                    key == 1 && list.isEmpty() -> {
                        throw FetchException()
                    }
                    // hasNext X
                    !hasNext || newPaging == null -> {
                        LoadResult.Page(
                            data = list,
                            prevKey = if (key == 1) null else key - 1,
                            nextKey = null
                        )
                    }
                    // Require User Action
                    requiresUserAction -> {
                        // Undoes the loaded mark and swaps this key's request for newPaging, so a
                        // retry of the same key sends the next request.
                        loadedKeys.remove(paging)
                        pageKeys[key] = newPaging
                        throw RequireUserActionException()
                    }
                    else -> {
                        // 마지막 로드에서 데이터가 없었던 경우 empty key에 저장 - 페이징 Invalidate시 사용
                        (list.isEmpty()).takeIf { it }?.run { emptyKeys.add(key) }

                        // 마지막 로드에서 데이터를 못 불러 왔을 때, 직전 prev key 백업
                        if (key != 1 && list.isNotEmpty()) {
                            // Walks back over empty keys. For example, key 5 with empty keys {3,
                            // 4} goes 3 to 2 and gives prev 2; if every key down to 1 is empty,
                            // prev is null. Key 1 or an empty list leaves prev null.
                            if (emptyKeys.contains(key - 1)) {
                                var k = key - 2
                                while (k > 0 && emptyKeys.contains(k)) k--
                                prevKey = if (k > 0) k else null
                            } else {
                                prevKey = key - 1
                            }
                        }
                        // 다음 load시 empty일 것으로 예상되는 데이터의 key는 제외
                        while (emptyKeys.contains(nextKey)) nextKey++

                        LoadResult.Page(data = list, prevKey = prevKey, nextKey = nextKey)
                    }
                }
            }
        } catch (e: Exception) {
            // Every exception, including RequireUserActionException, is returned to the pager as
            // an Error that carries it.
            LoadResult.Error(e)
        }
}
