/*
 * Fetches the section-edit result from the service as a remote data source that takes no request
 * and ignores forceRefresh.
 */
package com.ebay.kr.auction.homesp.data.repository.source

import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.ralmelix.main.repository.TabAdapter
import com.ebay.kr.mage.arch.data.RemoteDataSource
import javax.inject.Inject
import javax.inject.Singleton
import sectionedit.SectionEditResult
import tracking.SectionEditResultBase

@Singleton
@StabilityInferred(parameters = 0)
class SectionEditTrackingRemoteDataSource @Inject constructor(
    private val starGateService: TabAdapter
) : RemoteDataSource<Unit, SectionEditResultBase> {
    override suspend fun fetchData(
        request: Unit,
        forceRefresh: Boolean
    ): SectionEditResult? {
        // Any exception thrown by the service call becomes a null result instead of propagating,
        // so callers cannot tell a failure from a missing result.
        return runCatching {
            starGateService.fetchSectionEdit()
        }.getOrNull()
    }
}
