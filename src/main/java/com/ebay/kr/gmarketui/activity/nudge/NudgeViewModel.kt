package com.ebay.kr.gmarketui.activity.nudge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.shared.trackClick
import com.ebay.kr.mage.arch.data.MageRepository
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The view model behind the nudge popup (NudgePopupActivity's scope): it loads the list the popup
 * edits ([T], e.g. the home sections) from [nudgeRepository] into [models], and keeps what the
 * popup shows of the edit: whether closed entries exist, the index to move to after saving, and
 * the edit tracking data. Its coroutines run on the view model's scope.
 */
abstract class NudgeViewModel<T>(
    private val nudgeRepository: MageRepository<Unit, List<T>>,
) : ViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    /** The entries loaded by [fetchData], as the repository gave them. */
    val models = MutableLiveData<List<T>>()

    /** The list items built from [models] by [createList]. */
    val items = MutableLiveData<List<ListItem<*>>>()

    /** True once the loaded list holds a closed entry. */
    val closedSectionExists = MutableLiveData<Boolean>()

    /** The index the screen moves to after the edit is saved (-1: none). */
    val newSectionIndex = MutableLiveData<Int>()

    /** Whether the popup's content is shown. */
    val isVisible = MutableLiveData<Boolean>()

    /** True once the edit list's adapter reported a change (an entry moved, switched on or off). */
    val isEdited = MutableLiveData<Boolean>()

    /** The edit tracking data last fetched ([updateEditTracking]). */
    val editTracking = MutableLiveData<Any?>()

    /** Registered on the edit list's adapter; marks the edit as changed ([isEdited]). */
    val adapterDataObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            isEdited.postValue(true)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            isEdited.postValue(true)
        }
    }

    /** Loads the list: [models] takes it, then [createList] builds [items] from it. */
    fun fetchData(request: Unit, forceRefresh: Boolean) {
        launch {
            nudgeRepository.fetchData(request, forceRefresh, false) { data ->
                models.postValue(data)
                items.postValue(createList(data))
            }
        }
    }

    fun updateEditTracking(result: Any?) {
        editTracking.postValue(result)
        clickTarget = result as? NudgeClickTarget
    }

    /** The buttons' tracking data, when the edit tracking data offers them ([updateEditTracking]); null until fetched. */
    var clickTarget: NudgeClickTarget? = null

    /** Sends the click tracking of a popup button. */
    fun onClick(view: View?, data: UTSTrackingDataV2?) {
        trackClick(view, data)
    }

    /** True once the loaded list holds a closed entry ([closedSectionExists]). */
    val hasClosedSections: Boolean
        get() = closedSectionExists.value == true || closedSectionNames.isNotEmpty()

    /**
     * The names of the loaded entries that are closed ([closedNameOf]), for the popup's warning.
     * Its getter keeps another JVM name, as list view models declare a getClosedSectionNames().
     */
    @get:JvmName("closedEntryNames")
    val closedSectionNames: List<String>
        get() = models.value.orEmpty().mapNotNull { closedNameOf(it) }

    /** The name of [entry] when it is closed, else null; lists with closable entries override it. */
    protected open fun closedNameOf(entry: T): String? = null

    abstract suspend fun createList(data: List<T>?): List<ListItem<*>>

    abstract suspend fun restore(list: List<T>?)

    abstract fun setResult(oldList: List<T>?)

    abstract fun reloadSections()

    abstract fun requestEditTracking()

    abstract fun saveSections()
}
