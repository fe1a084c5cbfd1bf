package app.diff2

import android.view.ViewGroup
import com.ebay.kr.mage.common.extension.updateValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.arch.event.OneShotEvent
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.home.holder.SectionProvider
import app.ui2.FragmentScrollListener
import app.util3.SqlBuilder

open class GroupedAdapter(
  registry: ItemRegistry,
  vararg delegates: AbstractItemDelegate,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListUpdateCallback, Runnable {
  /** An adapter over an empty registry, for lists whose callers add no view types up front. */
  constructor() : this(ItemRegistry())

  var items: List<DiffableItem>? = null
  @JvmField
  val loadingStatus = MutableLiveData<Boolean>()
  /**
   * A null loading value maps to false, so observers see true only when true was set.
   */
  val loadingStatusMapped = loadingStatus.map { value: Boolean? -> OneShotEvent(value != null && value == true) }
  val headers: List<AbstractItemDelegate> = delegates.asList()
  val delegate = SqlBuilder(registry, 19, headers)
  val differ: AsyncListDiffer<DiffableItem> by lazy { SectionProvider(this, 25).invoke() as AsyncListDiffer<DiffableItem> }
  private val scrollListener = FragmentScrollListener(this, 1)

  /**
   * Returns null for a position outside the differ's list instead of throwing. With validation,
   * the entry is read again and the delegate check runs.
   */
  open fun findItem(position: Int, needsValidation: Boolean): DiffableItem? {
    val item = differ.currentList.getOrNull(position) as DiffableItem?

    if (item != null && needsValidation) {
      differ.currentList[position]
      assertNoExtras()
    }

    return item
  }

  /**
   * The count comes from the differ's list, not from items, which keeps the list exactly as passed
   * in.
   */
  override fun getItemCount(): Int = differ.currentList.size

  /** The number of rows ([getItemCount]). */
  fun itemSize(): Int = itemCount

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    bindItemView(holder as GroupedViewHolder, position)
  }

  final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return delegate.createViewHolder(parent, viewType)
  }

  final override fun getItemViewType(position: Int): Int {
    return delegate.viewTypeOf(getItem(position))
  }

  /**
   * Registers the scroll listener before the delegate check, so the listener is already attached
   * if that check throws. Unregistering in t follows the same order.
   */
  final override fun onAttachedToRecyclerView(view: RecyclerView) {
    view.addOnScrollListener(scrollListener)
    val iterator = headers.iterator()
    if (iterator.hasNext()) {
      iterator.next()
      throw ClassCastException()
    }
  }
 
  final override fun onDetachedFromRecyclerView(view: RecyclerView) {
    view.removeOnScrollListener(scrollListener)
    val iterator = headers.iterator()
    if (iterator.hasNext()) {
      iterator.next()
      throw ClassCastException()
    }
  }
 
  final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    (holder as GroupedViewHolder).stopAnimation()
    (holder as? app.base.BaseViewHolder<*>)?.onViewRecycled()
    (holder as? app.base.BaseViewHolder<*>)?.onRecycled()
    (holder as? app.base.BaseViewHolder<*>)?.recycle()
  }
 
  final override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    (holder as GroupedViewHolder).onShown()
  }
 
  final override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    (holder as GroupedViewHolder).onDetached()
  }

  /**
   * The events the rows post (a chip clicked, a switch changed), each delivered once to the list's
   * owner that observes them.
   */
  val events = MutableLiveData<OneShotEvent<Any>>()

  /** Tells the list's owner that the list scrolled (after its rows heard it): [scrolled] changes. */
  val scrolled = MutableLiveData<Unit>()

  fun notifyScrolled() {
    scrolled.value = Unit
  }

  /** Hands [items] to the list, as [submitItems] does. */
  fun submitList(items: List<DiffableItem>?) = submitItems(items)

  /** [submitList] for a list of unknown row type (a filter sheet's sections); a row that is no [DiffableItem] throws. */
  @JvmName("submitAnyList")
  fun submitList(items: List<*>?) = submitItems(items)

  /**
   * Hands [items] to the list as [submitItems] does; [onCommitted] runs once the differ has committed
   * them (after this adapter's own commit step), as the sort sheets push the shown sections on.
   */
  fun submitList(items: List<DiffableItem>?, onCommitted: () -> Unit) {
    loadingStatus.setValue(false)
    this.items = items
    differ.submitList(items) {
      run()
      onCommitted()
    }
  }

  fun submitItems(items: List<DiffableItem>?) {
    // The flag is cleared before the list reaches the differ, so the change callbacks that follow
    // can raise it again.
    loadingStatus.setValue(false)
    this.items = items
    differ.submitList(items, this)
  }
 
  /** Hands [items] to the list as [submitItems] does; a row that is no [DiffableItem] throws. */
  @Suppress("UNCHECKED_CAST")
  fun setList(items: List<*>?) = submitItems(items as List<DiffableItem>?)

  /** [submitItems] for a list of unknown row type, as [setList] takes it. */
  @JvmName("submitAnyItems")
  fun submitItems(items: List<*>?) {
    setList(items)
  }

  fun notifyUpdated() {
    // Returns early while the flag is already true. Only submitItems passes false to it.
    if (loadingStatus.getValue() == true) return
    loadingStatus.updateValue(true)
  }
 
  final override fun onInserted(positionStart: Int, itemCount: Int) {
    assertNoExtras()
    notifyItemRangeInserted(positionStart, itemCount)
    notifyUpdated()
  }
 
  final override fun onRemoved(positionStart: Int, itemCount: Int) {
    assertNoExtras()
    notifyItemRangeRemoved(positionStart, itemCount)
    notifyUpdated()
  }
 
  final override fun onMoved(positionStart: Int, itemCount: Int) {
    assertNoExtras()
    notifyItemMoved(positionStart, itemCount)
    notifyUpdated()
  }
 
  final override fun onChanged(positionStart: Int, itemCount: Int, payload: Any?) {
    assertNoExtras()
    notifyItemRangeChanged(positionStart, itemCount, payload)
    notifyUpdated()
  }

  open fun getItem(index: Int): DiffableItem? = findItem(index, false)

  /**
   * Registers a nested row's data observer (its [viewtype.ViewTypeHolder]) on this adapter; the row
   * removes it with [unregisterViewType] when recycled. Registering one twice throws, as RecyclerView does.
   */
  fun registerViewType(observer: RecyclerView.AdapterDataObserver) = registerAdapterDataObserver(observer)

  /** Removes an observer [registerViewType] added; one that is not registered throws. */
  fun unregisterViewType(observer: RecyclerView.AdapterDataObserver) = unregisterAdapterDataObserver(observer)

  /** The number of items the list shows (the filter screens' name for getItemCount). */
  fun count(): Int = itemCount

  /** The item at [position], as findItem looks it up (the filter screens' name for it). */
  fun itemAt(position: Int, needsValidation: Boolean): DiffableItem? = findItem(position, needsValidation)

  final override fun run() {
    assertNoExtras()
  }

  // Throws as soon as any delegate is registered.
  fun assertNoExtras() {
    val iterator = headers.iterator()
    if (iterator.hasNext()) {
      iterator.next()
      throw ClassCastException()
    }
  }

  /**
   * A missing position binds null, which makes the holder hide its view.
   */
  open fun bindItemView(holder: GroupedViewHolder, position: Int) {
    val item = findItem(position, true)
    holder.setItem(item)
  }

  /**
   * Starts the visible rows' animations, as the holders write it on their adapter (the companion's
   * [Companion.startAnimations]); its JVM name differs from that static helper's.
   */
  @JvmName("startRowAnimations")
  fun startAnimations(view: RecyclerView) = Companion.startAnimations(view)

  /** Stops the visible rows' animations (the companion's [Companion.stopAnimations]). */
  @JvmName("stopRowAnimations")
  fun stopAnimations(view: RecyclerView) = Companion.stopAnimations(view)

  companion object {
    @JvmStatic
    fun startAnimations(view: RecyclerView) {
      for (holder in getVisibleChildren(view)) {
        if (!holder.animating) {
          holder.animating = true
          holder.itemView.postDelayed(holder.blinkRunnable, 500L)
        }
      }
    }

    @JvmStatic
    fun stopAnimations(view: RecyclerView) {
      for (holder in getVisibleChildren(view)) {
        holder.stopAnimation()
      }
    }

    @JvmStatic
    fun getVisibleChildren(view: RecyclerView): ArrayList<GroupedViewHolder> {
      val result = ArrayList<GroupedViewHolder>()
      val childCount = view.childCount

      repeat(childCount) { index ->
        val viewHolder = view.getChildViewHolder(view.getChildAt(index))
        if (viewHolder is GroupedViewHolder) result.add(viewHolder)
      }
      return result
    }
  }
}

/**
 * A [GroupedAdapter] over [registry] whose header delegates come as one array, the way some list
 * fragments pass them (an empty array: no headers).
 */
fun GroupedAdapter(registry: ItemRegistry, delegates: Array<out AbstractItemDelegate>): GroupedAdapter =
    GroupedAdapter(registry, *delegates)
