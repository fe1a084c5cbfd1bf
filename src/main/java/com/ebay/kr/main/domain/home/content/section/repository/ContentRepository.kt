/*
 * Wraps a remote content source: paged content loads go through a ContentPagingDataSource built
 * from the base repository's timing and paging settings, while three one-shot suspend calls fetch
 * components, coupons and an expanded section. Each one-shot call returns null without reaching
 * the remote source when its URL or payload string is null or empty, and only requestComponents
 * turns a thrown exception into null.
 */
package com.ebay.kr.main.domain.home.content.section.repository

import O5.a_2
import O5.f_2
import com.ebay.kr.mage.arch.data.MagePagingDataSource
import com.ebay.kr.mage.arch.data.MagePagingRepository
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.time.TimeUtils
import com.ebay.kr.main.domain.home.content.section.data.ContentRequest
import com.ebay.kr.main.domain.home.content.section.data.ContentRequestBody
import com.ebay.kr.main.domain.home.content.section.data.ContentResponse
import com.ebay.kr.main.domain.home.content.section.data.CouponItem
import com.ebay.kr.main.domain.home.content.section.data.CouponRequest
import com.ebay.kr.main.domain.home.content.section.data.ExpandedParamsRequest
import com.ebay.kr.main.domain.home.content.section.data.ExpandedSection
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.ItemCardPage

@f_2
class ContentRepository @a_2 constructor(
    val remoteDataSource: ContentRemoteDataSource,
) : MagePagingRepository<ContentRequest, ContentResponse>(remoteDataSource, TimeUtils.toDuration(10), 50) {
    /**
     * The first load asks for 10 items and later pages for 50, matching the 50 passed to the base
     * constructor; maxSize is set to Int.MAX_VALUE.
     */
    override val initialLoadSize: Int = 10
    override val pageSize: Int = 50
    override val maxSize: Int = Int.MAX_VALUE

    /**
     * Hands the request, the inherited timeValue and timeUnit, the force flag and pagingConfig to
     * a new ContentPagingDataSource; the mapper turns each response into list items plus the
     * request for the next page.
     */
    override fun createPagingDataSource(
        requestData: ContentRequest,
        forceRefresh: Boolean,
        mapper: suspend (ContentRequest, ContentResponse, Int) -> Pair<List<ListItem<*>>, ContentRequest>,
    ): MagePagingDataSource<ContentRequest, ContentResponse> =
        ContentPagingDataSource(
            requestData,
            timeValue,
            mapper,
            timeUnit,
            forceRefresh,
            pagingConfig,
        )

    // Any failure of the request yields null.
    suspend fun requestComponents(
        apiUrl: String?,
        body: String?,
    ): ItemCardPage<ItemCard>? {
        // Null and "" are both rejected, so no request body is ever built from an empty string.
        if (apiUrl.isNullOrEmpty() || body.isNullOrEmpty()) return null

        // Because runCatching swallows every thrown exception, a caller cannot tell a network or
        // parse failure from a blank URL or body; both give null.
        return runCatching { remoteDataSource.getComponents(apiUrl, ContentRequestBody(body)) }
            .getOrNull()
    }

    suspend fun fetchCoupons(
        urlCouponApi: String?,
        dataCoupon: String?,
    ): Map<String, List<CouponItem>>? {
        // Same empty-input guard as requestComponents.
        if (urlCouponApi.isNullOrEmpty() || dataCoupon.isNullOrEmpty()) return null
        // Not wrapped, so any exception thrown by getCoupons reaches the caller.
        return remoteDataSource.getCoupons(
            urlCouponApi,
            CouponRequest(
                dataCoupon,
            ),
        )
    }

    suspend fun fetchExpandedSection(
        apiUrl: String?,
        expandedParams: String?,
    ): ExpandedSection? {
        // Both the URL and the expanded parameters must be non-empty.
        if (apiUrl.isNullOrEmpty() || expandedParams.isNullOrEmpty()) return null

        // As with coupons, exceptions from the remote call are not caught here.
        return remoteDataSource.getExpandedSection(
            apiUrl,
            ExpandedParamsRequest(expandedParams),
        )
    }
}
