/*
 * Shows editable sections in display order and lets drag moves rewrite their index values. Every
 * count and lookup goes through sortedItems, which re-reads currentItems(), drops sections with a
 * negative index and sorts the rest by index, so a position always means a place in that freshly
 * sorted list. moveItem changes the index fields on the Section objects themselves instead of
 * reordering a list, and the next read of sortedItems picks up the new order. Each view holder
 * gets this adapter as its callback, so section updates pass through to checkedImpl.
 */
package com.ebay.kr.main.domain.section.adapter

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.main.domain.section.data.local.Section
import com.ebay.kr.main.domain.section.viewholder.SectionEditViewHolder
import com.ebay.kr.main.domain.section.viewmodel.SectionEditCallback
import com.ebay.kr.main.domain.section.viewmodel.SectionViewModel
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import itemtouch.DragCallback
import itemtouch.DragStartListener

/**
 * section edit 의 리스트 adapter
 */
class SectionEditAdapter(val checkedImpl: SectionEditCallback) :
    MageAdapter(createViewHolderFactory()), DragCallback, SectionEditCallback {

    override var items: List<ListItem<*>>? = ArrayList()
    /**
     * Handed to each view holder only when it is created, so it must be set before holders are
     * made to reach them.
     */
    var listener: DragStartListener? = null

    /** Sets [listener] (the drag start listener), in the call form the section editor writes. */
    @JvmName("applyListener")
    fun setListener(listener: DragStartListener?) {
        this.listener = listener
    }

    var checkedLiveData = MutableLiveData(false)
    override fun onBindViewHolder(holder: MageViewHolder<ListItem<*>>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    /***
     * view holder 생성
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MageViewHolder<ListItem<*>> {
        // Builds the holder directly instead of through the registered factory, wiring in this
        // adapter, the listener, and the edit tracking data only when checkedImpl is a
        // SectionViewModel.
        return SectionEditViewHolder(parent).also {
            it.callback = this
            it.utsTrackingData = (checkedImpl as? SectionViewModel)?.editTrackingData
            it.longClickListener = listener
        } as MageViewHolder<ListItem<*>>
    }

    fun postChecked(isChecked: Boolean) {
        // postValue lets this be called off the main thread; observers get the value later on the
        // main thread.
        checkedLiveData.postValue(isChecked)
    }

    // index 가 0 이상인 section 을 index 순으로 정렬한 목록
    val sortedItems: MutableList<ListItem<*>>?
        get() {
            // Every item is cast to Section, so any other item type throws here.
            return currentItems().filter { (it as Section).index >= 0 }.sortedWith(IndexComparator()).toMutableList()
        }

    override fun onItemSelected(position: Int) {}

    @Throws(InterruptedException::class)
    override fun onSectionUpdated(position: Section) {
        checkedImpl.onSectionUpdated(position)
    }

    override fun getItemCount(): Int {
        // Count and lookups rebuild the filtered, sorted list on each call.
        return sortedItems?.size ?: 0
    }

    override fun getItem(position: Int): ListItem<*>? {
        return sortedItems?.get(position)
    }

    override fun getItemForBinding(position: Int, isFromBind: Boolean): ListItem<*>? {
        return sortedItems?.get(position)
    }

    // view holder 의 index 를 교체할 수 있음
    override fun moveItem(fromPosition: Int, toPosition: Int): Boolean {
        sortedItems?.let { list ->
            val fromItem = list[fromPosition] as Section
            val toItem = list[toPosition] as Section
            // Fixed or closed sections at either end block the move and leave all indexes
            // unchanged.
            if (fromItem.isFixed or toItem.isFixed or fromItem.isClose or toItem.isClose) return false

            // Example with indexes 0,1,2,3: moving position 3 to 1 sets the moved item to 1 and
            // shifts positions 1 and 2 to 2 and 3; moving 1 to 3 sets it to 3 and shifts positions
            // 2 and 3 down to 1 and 2.
            fromItem.index = toItem.index
            if (fromPosition > toPosition) {
                list.subList(toPosition, fromPosition)
                    .map { (it as Section).apply {index += 1} }
            } else {
                list.subList(fromPosition + 1, toPosition + 1)
                    .map { (it as Section).apply {index -= 1} }
            }
            notifyItemMoved(fromPosition, toPosition)
            return true
        }
        return false
    }

    /**
     * Orders sections by ascending index.
     */
    private class IndexComparator : Comparator<ListItem<*>> {
        override fun compare(item1: ListItem<*>, item2: ListItem<*>): Int {
            return compareValues((item1 as Section).index, (item2 as Section).index)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun createViewHolderFactory(): ViewHolderFactory = ViewHolderFactory().apply {
            register(ViewHolderType(
                vhClazz = SectionEditViewHolder::class,
                predicate = { item -> item is Section },
                creator = { parent -> SectionEditViewHolder(parent) as MageViewHolder<ListItem<*>> }
            ))
        }

    }
}
