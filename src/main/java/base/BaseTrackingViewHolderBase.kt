package base

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base of a section row bound through a view binding [VB] to an item [T]: it keeps the screen's
 * lifecycle owner and view model for the row's tracking, stores the item and binds it (a null item
 * hides the row and keeps the previous one), and gives the list's show, stop, detach and measure
 * callbacks, which do nothing unless the row overrides them. A row that observes the lifecycle adds
 * itself to [lifecycleOwner].
 */
abstract class BaseTrackingViewHolderBase<T : Any, VB : ViewBinding>(
    @JvmField val binding: VB,
    protected val lifecycleOwner: LifecycleOwner,
    protected val trackingViewModel: ViewModel,
) : RecyclerView.ViewHolder(binding.root), DefaultLifecycleObserver {

    private lateinit var boundItem: T

    /** The bound item; read only after the first non-null [setItem]. */
    val item: T
        get() = boundItem

    abstract fun bindData(item: T)

    open fun setItem(item: T?) {
        itemView.visibility = if (item == null) View.GONE else View.VISIBLE
        if (item == null) return
        boundItem = item
        bindData(item)
    }

    open fun onShown() {}

    open fun stopAnimation() {}

    open fun onDetached() {}

    open fun onMeasured(perfectIndex: Int) {}
}
