/*
 * Backs a RecyclerView with an AsyncListDiffer whose update callbacks and commit callback are this
 * adapter itself, so each list submitted through items, enableFooter or submitOriginalList comes
 * back through onInserted, onRemoved, onMoved, onChanged and run. While no paging helper is active
 * the diff's ranges become fine-grained notifications; while one is, they are dropped and run()
 * refreshes the whole list after the commit. Binding a row reports it to the active paging helper,
 * scrolling is fanned out to visible MageViewHolders, and updateEvents reports true once a
 * submitted list changed the rows while no footer is shown.
 */
package com.ebay.kr.mage.arch.list

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.common.extension.set
import kotlin.reflect.KClass

open class MageAdapter(
    viewHolderFactory: ViewHolderFactory,
    vararg _pagingHelpers: PagingHelper,
) : RecyclerView.Adapter<MageViewHolder<ListItem<*>>>(), ListUpdateCallback, Runnable {
    /** An adapter without paging helpers, its holders made by [factory]. */
    constructor(factory: ViewHolderFactory) : this(factory, *emptyArray<PagingHelper>())

    /** An adapter whose paging helpers come as an array (an empty one for none); other entries are left out. */
    constructor(factory: ViewHolderFactory, pagingHelpers: Array<out Any?>) :
        this(factory, *pagingHelpers.filterIsInstance<PagingHelper>().toTypedArray())

    /**
     * The update flag is reset to false before submitting, so the next change the differ reports
     * for this list can raise it to true again; with the footer on, the stored list is submitted
     * with a footer row added.
     */
    open var items: List<ListItem<*>>? = null
        set(value) {
            updateNotifier.value = false
            field = value
            val newItems = if (showFooter) createListWithFooter else value
            differSafe.submitList(newItems, this)
        }
    private val updateNotifier = MutableLiveData<Boolean>()
    @JvmField
    val updateEvents: LiveData<Event<Boolean>> = updateNotifier.map { Event(it) }

    /** [updateEvents] under the name some screens read: true once a submitted list changed the rows. */
    val listUpdateEvent: LiveData<Event<Boolean>>
        get() = updateEvents
    private var showFooter: Boolean = false
    private val pagingHelpers = _pagingHelpers.toList()
    private val holderFactory: SolidButtonType = SolidButtonType(viewHolderFactory, pagingHelpers)
    /**
     * Diffs with DisplayTextKt as its item callback and reports changes to this adapter's
     * ListUpdateCallback methods rather than straight to the RecyclerView; built on first use.
     */
    private val differ: AsyncListDiffer<ListItem<*>> by lazy { AsyncListDiffer(this, AsyncDifferConfig.Builder(DisplayTextKt()).build()) }
    /**
     * Reading this property is the action: it raises the flag only while no footer is shown and
     * the flag is not already true, so the several callbacks of one diff emit a single true.
     */
    private val updatePostEvents: Unit
        get() {
            if (showFooter.not() && updateNotifier.value != true) updateNotifier.set(true)
        }

    /*
     * Items used in the view holders must be read from the differ's current list.
     */

    private val findActivePagingHelper: PagingHelper?
        get() = pagingHelpers.find { it.isActive() }

    private val RecyclerView.mageViewHolders: List<MageViewHolder<ListItem<*>>>
        get() = mutableListOf<MageViewHolder<ListItem<*>>>().apply {
            val recyclerView = this@mageViewHolders
            for (i in 0 until recyclerView.childCount) {
                (recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as? MageViewHolder<ListItem<*>>)?.let { add(it) }
            }
        }

    private val differSafe: AsyncListDiffer<ListItem<*>>
        get() = differ

    /**
     * Returns null when items is null or already holds a ButtonColors, so a footer row is never
     * added twice.
     */
    private val createListWithFooter: List<ListItem<*>>?
        get() {
            val newItems = this.items ?: return null
            val list = newItems.toMutableList()
            list.forEach {
                when (it) {
                    is ButtonColors -> return null
                    else -> {}
                }
            }
            val helper = findActivePagingHelper
            val loadingPositionFromEnd = helper?.loadingPositionFromEnd ?: 0
            // No active helper, or a distance of 0, puts the footer last; otherwise it goes that
            // many rows before the end, e.g. 10 items (lastIndex 9) with loadingPositionFromEnd 2
            // give index 8, ahead of the last two, and a distance of 20 gives -10, clamped to 0.
            if (loadingPositionFromEnd == 0)
                list.add(ButtonColors())
            else {
                val index = newItems.lastIndex - loadingPositionFromEnd + 1
                list.add(index.coerceAtLeast(0), ButtonColors())
            }
            return list
        }

    override fun onBindViewHolder(
        holder: MageViewHolder<ListItem<*>>,
        position: Int,
    ) {
        // Binding passes isFromBind = true, so a found item is also reported to the active paging
        // helper through notifyPagingAt.
        holderFactory.bindHolder(holder, getItemForBinding(position, true))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MageViewHolder<ListItem<*>> {
        return holderFactory.createHolder(parent, viewType)
    }

    /**
     * Indexes the differ's list directly, so position must lie within itemCount; getItemForBind
     * only calls it after getOrNull found an item there.
     */
    fun notifyPagingAt(position: Int) {
        val item = differSafe.currentList[position]
        findActivePagingHelper?.onItemBound(item, position, itemCount)
    }

    override fun onViewAttachedToWindow(holder: MageViewHolder<ListItem<*>>) {
        super.onViewAttachedToWindow(holder)
        holder.onItemAttached()
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: MageViewHolder<ListItem<*>>) {
        super.onViewDetachedFromWindow(holder)
        holder.cancelScheduledAttach()
        holder.onDetached()
    }

    override fun onViewRecycled(holder: MageViewHolder<ListItem<*>>) {
        super.onViewRecycled(holder)
        holder.onItemRecycled()
        holder.onRecycled()
        holder.onViewRecycled()
        // Undoes the parallax offset onScrolled gives the first visible row's header, so a reused
        // holder starts unshifted.
        holder.headerView?.translationY = 0f
    }

    /** The Kotlin callers' form of the [items] setter (its own JVM name, as the setter has setItems). */
    @JvmName("submitItems")
    fun setItems(value: List<ListItem<*>>?) {
        items = value
    }

    /** The events sent each time a submitted list has been applied ([updateEvents]). */
    fun submitResult(): LiveData<Event<Boolean>> = updateEvents

    /**
     * The update flag is not reset here, unlike in the items setter.
     */
    fun submitOriginalList() {
        showFooter = false
        differSafe.submitList(items, this)
    }

    override fun getItemCount(): Int = differSafe.currentList.count()

    override fun getItemViewType(position: Int): Int = holderFactory.getViewType(getItem(position))

    /**
     * showFooter stays true even when no footer list can be built, and while it is true the update
     * flag is not raised.
     */
    fun enableFooter() {
        showFooter = true
        createListWithFooter?.let {
            differSafe.submitList(it, this)
        }
    }

    /**
     * A holder already waiting for its delayed onItemAttached is not posted twice, and detaching
     * it cancels the wait.
     */
    fun postAttachedCallbacks(recyclerView: RecyclerView) {
        recyclerView.mageViewHolders.forEach { it.scheduleAttach() }
    }

    /**
     * Runs this adapter's own detach handling on each visible holder, cancelling pending attaches
     * and calling onDetached, while RecyclerView keeps the views attached.
     */
    fun detachAllViewHolders(recyclerView: RecyclerView) {
        recyclerView.mageViewHolders.forEach { onViewDetachedFromWindow(it) }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
        pagingHelpers.forEach { it.attachAdapter(this) }
    }

    override fun onChanged(
        position: Int,
        count: Int,
        payload: Any?,
    ) {
        // These four callbacks receive the differ's diff results and forward them only while no
        // paging helper is active; with one active, run() replaces them with a full refresh.
        if (null == findActivePagingHelper) {
            notifyItemRangeChanged(position, count, payload)
            updatePostEvents
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
        pagingHelpers.forEach { it.detachAdapter() }
    }

    override fun onInserted(
        position: Int,
        count: Int,
    ) {
        if (null == findActivePagingHelper) {
            notifyItemRangeInserted(position, count)
            updatePostEvents
        }
    }

    override fun onMoved(
        fromPosition: Int,
        toPosition: Int,
    ) {
        if (null == findActivePagingHelper) {
            notifyItemMoved(fromPosition, toPosition)
            updatePostEvents
        }
    }

    override fun onRemoved(
        position: Int,
        count: Int,
    ) {
        if (null == findActivePagingHelper) {
            notifyItemRangeRemoved(position, count)
            updatePostEvents
        }
    }

    /**
     * Commit callback passed with every submitList: after the differ applies a list, an active
     * paging helper gets notifyDataSetChanged in place of the dropped range updates; without one,
     * nothing happens.
     */
    override fun run() {
        findActivePagingHelper?.also {
            notifyDataSetChanged()
            updatePostEvents
        }
    }

    /**
     * Passes isFromBind = false, so view-type lookups read the row without notifying the paging
     * helper.
     */
    open fun getItem(position: Int): ListItem<*>? {
        return getItemForBind(position, false)
    }

    /** The item bound at [position]; an adapter that orders its items itself overrides it. */
    open fun getItemForBinding(position: Int, isFromBind: Boolean): ListItem<*>? =
        getItemForBind(position, isFromBind)

    /** The list the differ holds now, as the holders show it. */
    open fun currentItems(): List<ListItem<*>> = differSafe.currentList

    /**
     * getOrNull gives null for a position outside the differ's list instead of throwing; only an
     * item found during binding is reported to the paging helper.
     */
    protected open fun getItemForBind(position: Int, isFromBind: Boolean): ListItem<*>? {
        val item = differSafe.currentList.getOrNull(position)
        if (item != null && isFromBind) {
            notifyPagingAt(position)
        }
        return item
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {

        private fun RecyclerView.LayoutManager?.getOrientation(): Int {
            return when (this) {
                is LinearLayoutManager -> {
                    this.orientation
                }
                is StaggeredGridLayoutManager -> {
                    this.orientation
                }
                else -> {
                    RecyclerView.VERTICAL
                }
            }
        }

        private fun RecyclerView.LayoutManager?.isReversed(): Boolean {
            return when(this) {
                is LinearLayoutManager -> {
                    this.reverseLayout
                }
                is StaggeredGridLayoutManager -> {
                    this.reverseLayout
                }
                else -> false
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if(0 == recyclerView.childCount)
                return
            for (i in 0 until recyclerView.childCount) {
                recyclerView.getChildAt(i)?.let { it ->
                    val vh = recyclerView.getChildViewHolder(it)
                    (vh as? MageViewHolder<*>)?.onParentScrollStateChanged(recyclerView, newState)
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if(0 == recyclerView.childCount)
                return
            for (i in 0 until recyclerView.childCount) {
                recyclerView.getChildAt(i)?.let { it ->
                    val vh = recyclerView.getChildViewHolder(it)
                    (vh as? MageViewHolder<*>)?.let { holder ->
                        if(0 == i) {
                            // Parallax for the first attached child: its header moves by half its
                            // top offset in the opposite direction, e.g. top = -100 gives
                            // translationY = 50.
                            holder.headerView?.translationY = -(it.top.toFloat() / 2f)
                        }
                        holder.onParentScrolled(recyclerView, dx, dy)
                    }
                }
            }
            // In a list that is not reversed, a scroll with dy of 0 or more (dx when horizontal)
            // clears the active helper's pending position.
            findActivePagingHelper?.let { helper ->
                if (recyclerView.layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                    if ((recyclerView.layoutManager.isReversed() && (dy <= 0)) || (dy >= 0)) {
                        helper.clearPendingPosition()
                    }
                } else {
                    if ((recyclerView.layoutManager.isReversed() && (dx <= 0)) || (dx >= 0)) {
                        helper.clearPendingPosition()
                    }
                }
            }
        }
    }

    protected fun getViewTypeOf(item: ListItem<*>) =
        holderFactory.getViewType(item)

    /**
     * Same list as currentList below; that property takes the JVM name currentRows so its getter
     * does not clash with this function.
     */
    fun getCurrentList(): List<ListItem<*>>? = differ.currentList

    /** The rows shown ([getCurrentList]), as the holders read them (adapter.currentList). */
    val currentList: List<ListItem<*>>?
        @JvmName("currentRows") get() = differ.currentList

    fun getViewHolderClass(position: Int): KClass<out MageViewHolder<*>> {
        val item = differ.currentList[position]
        return holderFactory.getHolderClass(item)
    }

    fun getUpdateEvents(): LiveData<Event<Boolean>> {
        return updateEvents
    }
}
