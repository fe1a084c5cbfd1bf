/*
 * Backs a section-editing screen. It keeps a working list of sections, lets the user move each
 * section into or out of the open order, and writes the result back. observe must run first: it
 * records the lifecycle owner, refreshes the adapter on every model emission and starts the load,
 * after which createList fills the working list. onSectionUpdated renumbers the open indices and
 * tells the listener. saveSections stops observing, flushes the list, marks the edit in shared
 * preferences and posts the index to show next.
 */
package com.ebay.kr.main.domain.section.viewmodel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.auction.homesp.data.repository.source.SectionEditTrackingRemoteDataSource
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.gmarketui.activity.nudge.NudgeViewModel
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.main.domain.section.data.local.Section
import com.ebay.kr.main.domain.section.repository.SectionRepository
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import listener.SectionChangeListener
import tracking.SectionEditResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@HiltViewModel
class SectionViewModel @Inject constructor(
    val repository: SectionRepository
) : NudgeViewModel<Section>(repository), SectionEditCallback {
    companion object {
        /**
         * Written as true to the "gmkt_common" preferences on every save.
         */
        const val SECTION_EDITED_KEY = "SP_KEY_SECTION_EDITED"
    }

    @Inject
    lateinit var sectionEditTracking: SectionEditTrackingRemoteDataSource

    /**
     * Set only by observe; saveSections calls detachObservers, which fails if observe has not run
     * yet.
     */
    lateinit var lifecycleOwner: LifecycleOwner

    var listener: SectionChangeListener? = null


    var adapter: MageAdapter? = null

    /** Sets [listener] (the section change listener), in the call form the section editor writes. */
    @JvmName("applyListener")
    fun setListener(listener: SectionChangeListener?) {
        this.listener = listener
    }

    /** Sets [adapter] (the list the moves are shown in), in the call form the section editor writes. */
    @JvmName("applyAdapter")
    fun setAdapter(adapter: MageAdapter?) {
        this.adapter = adapter
    }

    var editTrackingData: UTSTrackingDataV2? = null
    var uiTrackingData: UTSTrackingDataV2? = null
    var closeTrackingData: UTSTrackingDataV2? = null

    /**
     * Shared list owned by the local data source. An index of 0 or more is a section's place in
     * the open order, and -1 takes it out of that order.
     */
    internal val sections = repository.localDataSource.sections

    /**
     * Opened lazily, on the first save.
     */
    private val prefs: SharedPreferences by lazy {
        RalmelixApplication.instance.getSharedPreferences("gmkt_common", Context.MODE_PRIVATE)
    }

    private fun detachObservers() {
        models.removeObservers(lifecycleOwner)
    }

    override fun reloadSections() {
        // A current value that is not a MutableList<Section> casts to null, and restore then
        // empties the working list.
        launch(coroutineContext) {
            restore(models.value as? MutableList<Section>)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun requestEditTracking() {
        // The three tracking fields change only on a non-null result, but updateEditTracking is
        // called with the result even when it is null.
        launch(AppDispatchers.ioDispatcher) {
            (sectionEditTracking.fetchData(Unit, false) as SectionEditResult?)?.apply {
                uiTrackingData = uiTracking
                editTrackingData = editTracking
                closeTrackingData = closeTracking
            }.also {
                updateEditTracking(it)
            }
        }
    }

    override fun saveSections() {
        detachObservers()
        adapter = null
        launch(AppDispatchers.ioDispatcher) {
            // The closed sections are read before flushSections and passed to setResult as the old
            // list.
            repository.localDataSource.loadClosedSections().run {
                repository.localDataSource.flushSections()
                val editor = prefs.edit()
                editor.putBoolean(SECTION_EDITED_KEY, true)
                editor.commit()
                editor.apply()
                // Waits 100 ms after writing the flag before computing the result.
                delay(100)
                setResult(this)
            }
        }
    }

    fun hasClosedSections(): Boolean = sections.any { it.isClose }

    override suspend fun createList(data: List<Section>?): List<ListItem<*>> {
        restore(data?.toMutableList())
        // closedSectionExists is only ever posted true here, never reset to false.
        if (sections.any { it.isClose })
            closedSectionExists.postValue(true)
        return data ?: emptyList()
    }


    @Throws(InterruptedException::class)
    override fun onSectionUpdated(section: Section) {
        runBlocking {
            // Toggles one section. With A, B and C at 0, 1 and 2, toggling B gives proposedIndex 1
            // and sets B to -1, and the loop renumbers A to 0 and C to 1. A section that was out
            // of the order is not in referenceList, so proposedIndex is -1 and it gets index 3.
            val referenceList = sections.filter { it.index >= 0 }.sortedBy { it.index }
            val proposedIndex = referenceList.indexOf(section)
            section.index = if (section.index >= 0) -1 else referenceList.size
            var index = 0
            // Renumber the open sections so their indices stay contiguous
            referenceList.sortedBy { it.index }
                .forEach { if (it.index >= 0) it.index = index++ }

            // An index above -1 means the section was just added at the end. Otherwise
            // proposedIndex is its former position in the open order.
            if (section.index > -1)
                listener?.onSectionAdded(referenceList.size)
            else
                listener?.onSectionRemoved(proposedIndex)
        }
    }


    override suspend fun restore(list: List<Section>?) {
        synchronized(sections) {
            sections.clear()
            // Each entry is stored as its copy(); a null list leaves the working list empty.
            sections.addAll(list?.map { it.copy() }?.toMutableList() ?: emptyList())
        }
        withContext(coroutineContext) {
            adapter?.setItems(sections)
        }
    }

    override fun setResult(oldList: List<Section>?) {
        // Drops open sections whose sectionSeq was in the old list. With A at 0, B at 1, C at 2
        // and an old list holding A, the result is 1.
        val referenceOpenList = sections.filter { it.index > -1 }.sortedBy { it.index }.toMutableList()

        referenceOpenList.removeAll { l -> oldList?.any { it.sectionSeq == l.sectionSeq } ?: false }

        var sectionIndex = -1

        if (referenceOpenList.size > 0)
            sectionIndex = referenceOpenList.minByOrNull { it.index }?.index ?: 0


        // With no open section left, 0 is used only if a closed section was reported, and
        // otherwise -1 is posted.
        if (sectionIndex == -1 && closedSectionExists.value == true)
            sectionIndex = 0

        newSectionIndex.postValue(sectionIndex)
    }

    /**
     * Gives null for a section that is not closed.
     */
    override fun closedNameOf(entry: Section): String? = entry.sectionNm.takeIf { entry.isClose }

    fun getClosedSectionNames(): List<String> {
        return sections.filter { it.isClose }.map { it.sectionNm }
    }

    fun observe(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        models.observe(lifecycleOwner) {
            launch(coroutineContext) {
                adapter?.also {
                    // runCatching absorbs any failure from removing an observer that is not
                    // registered, so re-registering never adds it twice.
                    runCatching { it.unregisterAdapterDataObserver(adapterDataObserver) }
                    it.setItems(sections)
                    adapter?.registerAdapterDataObserver(adapterDataObserver)
                }
            }
        }

        // Starts the load whose results flow through createList.
        fetchData(Unit, false)
    }
}
