package app.diff2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.q0_2
import app.home.holder.SectionProvider
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt

abstract class GroupedViewHolder(view: View) : q0_2(view) {
  var animating = false
  /**
   * This is set only by setItem with a non-null item, so getItem throws
   * UninitializedPropertyAccessException before the first such call.
   */
  private lateinit var item: DiffableItem
  val blinkRunnable: Runnable by lazy(SectionProvider(this, 26))

  constructor(group: ViewGroup, layoutId: Int) : this(LayoutInflater.from(group.context).inflate(layoutId, group, false))

  abstract fun bindData(item: DiffableItem)

  val activity: AppCompatActivity get() {
    return ImUtilsKt.findAppCompatActivity(itemView.getContext())
  }

  fun getItem(): DiffableItem {
    return item
  }

  open fun onShown() {}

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

  /**
   * A null item hides the view and keeps the previous item, without binding again.
   */
  open fun setItem(item: DiffableItem?) {
    itemView.setVisibility(if (item == null) View.GONE else View.VISIBLE)
    if (item == null) return
    this.item = item
    bindData(item)
  }
}
