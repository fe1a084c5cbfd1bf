/*
 * Loads the section list on the IO dispatcher, either from local storage through handleLocalData
 * or, on a forced refresh, from the remote source. A remote result is compared with the stored
 * sections and with an update time saved in shared preferences. When they differ, the new time is
 * saved and the local store is rewritten. Top-level remote sections get their index from their
 * order, and stored sections missing from the remote list are marked closed before the write. The
 * full remote list is then passed to onSuccess.
 */
package com.ebay.kr.main.domain.section.repository

import android.content.Context
import android.content.SharedPreferences
import com.ebay.kr.auction.homesp.data.repository.source.SectionLocalDataSource
import com.ebay.kr.auction.homesp.data.repository.source.SectionRemoteDataSource
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.mage.arch.data.MageRepository
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.time.durationOf
import com.ebay.kr.main.domain.section.data.local.Section
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * section 의 데이터를 local 과 remote data 를 이용하여 가져온다.
 * */
@Singleton
class SectionRepository @Inject constructor(
    val remoteDataSource: SectionRemoteDataSource,
    val localDataSource: SectionLocalDataSource,
) : MageRepository<Unit, List<Section>>(
    remoteDataSource = remoteDataSource,
    localDataSource = localDataSource,
    cacheExpireTime = durationOf(1),
    cacheSize = 1
) {
    /**
     * Opened lazily, so the application instance is only read the first time a forced refresh gets
     * a remote result.
     */
    private val prefs: SharedPreferences by lazy {
        RalmelixApplication.getInstance().getSharedPreferences("gmkt_common", Context.MODE_PRIVATE)
    }

    override suspend fun fetchData(
        request: Unit,
        forceRefresh: Boolean,
        forceRequestDataSource: Boolean,
        onSuccess: suspend (List<Section>) -> Unit,
    ) {
        // forceRefresh 가 아니면 local 데이터를 사용하고, 아니면 서버에서 가져온다.
        // section 업데이트 날짜가 저장된 날짜와 다르거나
        // local 과 server 의 section 구성이 다른 경우 데이터를 local 에 update
        // server 에 없는 section 은 close 됨
        withContext(AppDispatchers.IO) {
            val input = localDataSource.loadAllSections()
            if (!forceRefresh) {
                handleLocalData(
                    request,
                    input,
                    forceRefresh,
                    forceRequestDataSource,
                    onSuccess
                )
                return@withContext
            }
            // A null remote result skips the whole block, so onSuccess is not called.
            remoteDataSource.fetchData(
                request,
                forceRefresh
            )?.run {
                val remoteUpdateTime = prefs.getLong(sectionUpdateKey, 0)
                // The sequence comparison runs only when the counts match, since || stops early,
                // so the index lookup stays in range. Example: local [A,B,C] against remote
                // top-level [A,C] counts as changed.
                val changed = input.size != filter { it.sectionLevel == 1 }.size || input.filterIndexed { index, section -> section.sectionSeq != filter { it.sectionLevel == 1 }[index].sectionSeq }.isNotEmpty() || remoteUpdateTime != (firstOrNull()?.totalUpdateDateMs ?: 0L)
                if (changed) {
                    prefs.edit().apply {
                        putLong(sectionUpdateKey, firstOrNull()?.totalUpdateDateMs ?: 0L)
                        commit()
                        apply()
                    }
                }
                // Only sectionLevel 1 sections get indexes 0..n-1; other levels keep their
                // existing index.
                filter { it.sectionLevel == 1 }
                    .forEachIndexed { index, section ->
                    section.index = index
                }

                // Matched against remote sections of every level, so a stored section survives if
                // any remote section has its sectionSeq.
                val closed = input.toMutableList().apply {
                    removeAll { section ->
                        this@run.any { it.sectionSeq == section.sectionSeq }
                    }
                }.onEach { it.isClose = true }

                //section info 를 update 한다.
                if (changed) {
                    if (closed.isNotEmpty()) {
                        localDataSource.updateAndRemoveClosed(this, closed)
                    } else {
                        localDataSource.insertData(request, this)
                    }
                }
                // Called whenever the remote result is not null, even if nothing was written.
                onSuccess(this)
            }
        }
    }

    companion object {
        /**
         * Holds the totalUpdateDateMs of the first remote section from the last change.
         */
        val sectionUpdateKey = "SP_KEY_SECTION_UPDATE_MS"
    }

}
