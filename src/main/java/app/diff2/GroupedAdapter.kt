package app.diff2

import android.view.ViewGroup
import androidx.lifecycle.X_2
import androidx.lifecycle.q_2
import androidx.recyclerview.widget.I_2
import androidx.recyclerview.widget.Q_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.f_2
import androidx.recyclerview.widget.q0_2
import app.home.holder.SectionProvider
import app.ui2.FragmentScrollListener
import app.util3.SqlBuilder
import com.google.android.gms.measurement.internal.j0_2
import com.taobao.analysis.v3.b_2

open class GroupedAdapter(
  registry: ItemRegistry,
  vararg delegates: AbstractItemDelegate,
) : Q_2<q0_2>(), I_2, Runnable {
  var items: List<DiffableItem>? = null
  val loadingStatus = X_2<Boolean>()
  /**
   * A null loading value maps to false, so observers see true only when true was set.
   */
  val loadingStatusMapped = q_2.o(loadingStatus) { value: Boolean? -> value != null && value == true }
  val headers: List<AbstractItemDelegate> = delegates.asList()
  val delegate = SqlBuilder(registry, 19, headers)
  val differ: f_2 by lazy(SectionProvider(this, 25))
  private val scrollListener = FragmentScrollListener(this, 1)

  /**
   * Returns null for a position outside the differ's list instead of throwing. With validation,
   * the entry is read again and the delegate check runs.
   */
  open fun findItem(position: Int, needsValidation: Boolean): DiffableItem? {
    val item = differ.f.getOrNull(position) as DiffableItem?

    if (item != null && needsValidation) {
      differ.f[position]
      assertNoExtras()
    }

    return item
  }

  /**
   * The count comes from the differ's list, not from items, which keeps the list exactly as passed
   * in.
   */
  override fun i(): Int = differ.f.size

  override fun r(holder: q0_2, position: Int) {
    bindItemView(holder as GroupedViewHolder, position)
  }

  final override fun s(parent: ViewGroup, viewType: Int): q0_2 {
    return delegate.H(parent, viewType)
  }

  final override fun k(position: Int): Int {
    return delegate.C(getItem(position))
  }

  /**
   * Registers the scroll listener before the delegate check, so the listener is already attached
   * if that check throws. Unregistering in t follows the same order.
   */
  final override fun q(view: RecyclerView) {
    view.j(scrollListener)
    val iterator = headers.iterator()
    if (iterator.hasNext()) {
      throw j0_2.y(iterator)
    }
  }
 
  final override fun t(view: RecyclerView) {
    view.f0(scrollListener)
    val iterator = headers.iterator()
    if (iterator.hasNext()) {
      throw j0_2.y(iterator)
    }
  }
 
  final override fun w(holder: q0_2) {
    (holder as GroupedViewHolder).stopAnimation()
  }
 
  final override fun v(holder: q0_2) {
    (holder as GroupedViewHolder).onShown()
  }
 
  final override fun x(holder: q0_2) {
    (holder as GroupedViewHolder).onDetached()
  }

  fun submitItems(items: List<DiffableItem>?) {
    // The flag is cleared before the list reaches the differ, so the change callbacks that follow
    // can raise it again.
    loadingStatus.l(false)
    this.items = items
    differ.b(items, this)
  }
 
  fun notifyUpdated() {
    // Returns early while the flag is already true. Only submitItems passes false to it.
    if (loadingStatus.d() == true) return
    b_2.h(loadingStatus, true)
  }
 
  final override fun b(positionStart: Int, itemCount: Int) {
    assertNoExtras()
    n(positionStart, itemCount)
    notifyUpdated()
  }
 
  final override fun c(positionStart: Int, itemCount: Int) {
    assertNoExtras()
    p(positionStart, itemCount)
    notifyUpdated()
  }
 
  final override fun d(positionStart: Int, itemCount: Int) {
    assertNoExtras()
    a.f(positionStart, itemCount)
    notifyUpdated()
  }
 
  final override fun e(positionStart: Int, itemCount: Int, payload: Any?) {
    assertNoExtras()
    o(positionStart, itemCount, payload)
    notifyUpdated()
  }

  open fun getItem(index: Int): DiffableItem? = findItem(index, false)

  final override fun run() {
    assertNoExtras()
  }

  // Throws as soon as any delegate is registered.
  fun assertNoExtras() {
    val iterator = headers.iterator()
    if (iterator.hasNext()) {
      throw j0_2.y(iterator)
    }
  }

  /**
   * A missing position binds null, which makes the holder hide its view.
   */
  open fun bindItemView(holder: GroupedViewHolder, position: Int) {
    val item = findItem(position, true)
    holder.setItem(item)
  }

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
        val viewHolder = view.N(view.getChildAt(index))
        if (viewHolder is GroupedViewHolder) result.add(viewHolder)
      }
      return result
    }
  }
}
