/*
 * Fetches sections from the service and flattens each top-level section into Section rows. Each
 * section yields a parent row built with a null sub-section and stamped with the response's total
 * update time, followed by one row per sub-section. Any exception gives null, and so does a
 * missing section list.
 */
package com.ebay.kr.auction.homesp.data.repository.source

import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.ralmelix.main.repository.TabAdapter
import com.ebay.kr.mage.arch.data.RemoteDataSource
import com.ebay.kr.main.domain.section.data.local.Section
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 0)
class SectionRemoteDataSource @Inject constructor(
    private val starGateService: TabAdapter,
) : RemoteDataSource<Unit, List<Section>> {

    override suspend fun fetchData(
        request: Unit,
        forceRefresh: Boolean
    ): List<Section>? {
        return kotlin.runCatching {
            starGateService.fetchSections().run {
                val updateTime = getTotalUpdateDateMs()
                getSections()?.flatMap { section ->
                    if (section.subSections.isNullOrEmpty()) {
                        // An empty sub-section list is replaced with null before the parent row is
                        // built, so the row never sees an empty list.
                        section.subSections = null
                    }

                    buildList {
                        add(Section(section, null).apply {
                            // Only parent rows get the update time. A section with two
                            // sub-sections yields three rows, and only the first of them is
                            // stamped.
                            totalUpdateDateMs = updateTime
                        })
                        section.subSections?.run {
                            addAll(map { subSection ->
                                Section(section, subSection)
                            })
                        }
                    }
                }

            }
        }.getOrNull()
    }
}
