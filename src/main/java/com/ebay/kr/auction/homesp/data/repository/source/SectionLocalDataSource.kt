/*
 * Reads and writes stored sections through the Room database singleton. It offers one-off suspend
 * queries, two LiveData streams created once per instance for observers, and writes for inserting
 * rows and flushing edits. fetchData serves the observed cache only when no refresh is forced and
 * the cache is non-empty; otherwise it returns null. The mutable sections list is filled by
 * callers and then written in one call by flushSections.
 */
package com.ebay.kr.auction.homesp.data.repository.source

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import com.ebay.kr.ralmelix.dao.GMKTRoomDatabase
import com.ebay.kr.main.domain.section.data.local.Section
import com.ebay.kr.mage.arch.data.LocalDataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 0)
class SectionLocalDataSource @Inject constructor(

) : LocalDataSource<Unit, List<Section>> {

    /**
     * Built once when the singleton is created. Its value can still be null before Room has
     * delivered data, and fetchData then returns null.
     */
    private val cachedSections: LiveData<List<Section>> = GMKTRoomDatabase.database().liveSections()
    private val cachedClosedSections: LiveData<List<Section>> = GMKTRoomDatabase.database().liveClosedSections()

    /**
     * Working list that callers edit. flushSections writes it but never clears it, so repeated
     * flushes resend the same entries.
     */
    val sections = mutableListOf<Section>()

    suspend fun getAllSections(): List<Section> {
        return GMKTRoomDatabase.database().getAllSections()
    }

    /**
     * The stored top-level sections (level 1) in their tab order ([Section.index]), the ones the
     * repository compares with the server's list; their sub-section rows are left out.
     */
    suspend fun loadAllSections(): List<Section> {
        return GMKTRoomDatabase.database().getAllSections()
            .filter { it.sectionLevel == 1 }
            .sortedBy { it.index }
    }

    /** The stored sections that the user closed, as they stand before the edits are flushed. */
    suspend fun loadClosedSections(): List<Section> {
        return GMKTRoomDatabase.database().getClosedSections()
    }

    fun getCachedSections(): LiveData<List<Section>> {
        return cachedSections
    }

    suspend fun getSection(sectionSeq: Long): Section? {
        return GMKTRoomDatabase.database().getSection(sectionSeq)
    }

    suspend fun getClosedSections(): List<Section> {
        return GMKTRoomDatabase.database().getClosedSections()
    }

    suspend fun getCurrentSections(): List<Section> {
        return GMKTRoomDatabase.database().getCurrentSections()
    }

    fun getCachedClosedSections(): LiveData<List<Section>> {
        return cachedClosedSections
    }

    suspend fun countItemsBySection(sectionSeq: Long): Int {
        return GMKTRoomDatabase.database().countItems(sectionSeq)
    }

    suspend fun flushSections() {
        // partition puts isClose entries first: for four entries with one closed, closedSections
        // holds that one and openSections the other three.
        val (closedSections, openSections) = sections.partition { it.isClose }
        GMKTRoomDatabase.database().updateAndDeleteClosed(openSections, closedSections)
    }

    override suspend fun fetchData(
        request: Unit,
        forceRefresh: Boolean
    ): List<Section>? {
        // A forced refresh skips the cache entirely, so the caller has to fetch elsewhere.
        if (forceRefresh) return null

        // An empty list is treated the same as no cached value.
        return cachedSections.value?.takeIf { it.isNotEmpty() }
    }

    override suspend fun insertData(
        request: Unit,
        response: List<Section>
    ) {
        // Failures are swallowed, so the caller is not told when rows were not stored.
        runCatching {
            GMKTRoomDatabase.database().insert(response)
        }
    }

    suspend fun updateAndRemoveClosed(update: List<Section>, closed: List<Section>) {
        runCatching {
            GMKTRoomDatabase.database().updateAndDeleteClosed(update, closed)
        }
    }
}
