/*
 * Builds a new DetailPagingDataSource each time Paging asks for one, handing it the repository's
 * data source, cache and current expiry state, the caller's result mapper and a shared scope
 * holder. A BooleanRef shared across calls records whether a source has been made yet, so the
 * full-load request carried by roomId reaches only the first source; sources created after an
 * invalidation get false.
 */
package com.ebay.kr.vip.presentation.detail.repository

import androidx.paging.PagingSource
import com.ebay.kr.vip.presentation.detail.data.DetailRequestData
import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import kotlin.jvm.internal.Ref

/**
 * sent must start false and be the same object for every call of this factory, or the first-only
 * rule breaks.
 */
internal class DetailPagingSourceFactory(private val sent: Ref.BooleanRef,
                                private val roomId: Boolean,
                                private val quickReplyClick: DetailRequestData,
                                private val repo: DetailRepository,
                                private val page: (Any?, Boolean, Int, Any?) -> Any?,
                                private val shouldFullLoad: CoroutineScopeHolder,
) : () -> DetailPagingDataSource {

    override fun invoke(): DetailPagingDataSource {
        // Only the first paging source created for this flow gets the full-load request.
        val isFullLoadRequired = if (sent.element) {
            false
        } else {
            sent.element = true
            roomId
        }
        // Cache expiry is read fresh on every creation, so a recreated source sees the current
        // state.
        return DetailPagingDataSource(
            initialRequestData = quickReplyClick,
            dataSource = repo.dataSource,
            resultMapper = page,
            cache = repo.cache,
            isFullLoadRequired = isFullLoadRequired,
            isCacheExpired = repo.isCacheExpired(),
            pendingLoad = shouldFullLoad,
        )
    }
}
