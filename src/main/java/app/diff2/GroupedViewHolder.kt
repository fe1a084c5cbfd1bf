package app.diff2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.home.holder.SectionProvider
import com.ralmelix.elbenix.impl.im.accs.findAppCompatActivity

abstract class GroupedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  @JvmField
  var animating = false
  /**
   * This is set only by setItem with a non-null item, so getItem throws
   * UninitializedPropertyAccessException before the first such call.
   */
  private lateinit var boundItem: DiffableItem
  val blinkRunnable: Runnable by lazy { SectionProvider(this, 26).invoke() as Runnable }

  constructor(group: ViewGroup, layoutId: Int) : this(LayoutInflater.from(group.context).inflate(layoutId, group, false))

  abstract fun bindData(item: DiffableItem)

  val activity: AppCompatActivity get() {
    return itemView.getContext().findAppCompatActivity()!!
  }

  open val item: DiffableItem
    get() = boundItem

  /** The bound item as the type the holder binds (Kotlin callers write getItem<T>()). */
  @Suppress("UNCHECKED_CAST")
  @JvmName("getItemAs")
  fun <T> getItem(): T = boundItem as T

  /** Stores [item] as the bound item without binding it, for subclasses whose own setItem binds. */
  protected fun storeItem(item: DiffableItem) {
    boundItem = item
  }

  /** The row's position in its adapter (RecyclerView's binding adapter position). */
  fun getItemPosition(): Int = bindingAdapterPosition

  open fun onShown() {}

  /** The counterpart of [stopAnimation]: rows whose content moves while shown override it. */
  open fun startAnimation() {}

  /**
   * The pending blink is removed, so a stopped or recycled holder never runs it later.
   */
  open fun stopAnimation() {
    if (animating) {
      itemView.removeCallbacks(blinkRunnable)
      animating = false
    }
  }

  open fun onDetached() {}

  open fun onMeasured(width: Int) {}

  open fun onScrolled(view: RecyclerView, position: Int) {}

  /** The list the row is in changed its scroll state (RecyclerView's SCROLL_STATE_*); rows that follow it override this. */
  open fun onParentScrollStateChanged(newState: Int) {}

  /** The list the row is in scrolled vertically by [dy]; rows that follow it override this. */
  open fun onParentScrolled(recyclerView: RecyclerView, dy: Int) {}

  /**
   * A null item hides the view and keeps the previous item, without binding again.
   */
  open fun setItem(item: DiffableItem?) {
    itemView.setVisibility(if (item == null) View.GONE else View.VISIBLE)
    if (item == null) return
    this.boundItem = item
    bindData(item)
  }
}
