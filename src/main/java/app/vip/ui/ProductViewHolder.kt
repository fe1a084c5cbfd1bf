package app.vip.ui

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import app.dispatch.DetailBindingFunction
import app.dispatch.TaskRunnable
import app.lifecycle.LifecycleMarker
import app.shop.viewdata.ProductItem
import app.vip.databinding.VipPromotionBinding
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel

class ProductViewHolder(
    group: ViewGroup,
    val lifecycleOwner: LifecycleOwner,
    @JvmField
    val listener: DetailViewModel
) :
    GroupedViewHolder(group, R.layout.vip_promotion), LifecycleMarker {

    val binding = DataBindingUtil.bind<VipPromotionBinding>(itemView)
    /**
     * Created once per holder, so every alarm dialog gets the same callback, which writes the
     * selection back to the views and the item.
     */
    private val clickListener: (Boolean) -> Unit = { setSelectedState(it) }

    companion object {
        const val ZERO_VALUE = 0
    }

    /** The live block's views (its alarm button among them): the row's binding, which holds them. */
    val liveBinding: VipPromotionBinding?
        get() = binding

    /** The row's live countdown: stopped for signed-out users, else handed with the alarm status request. */
    val timer = LiveTimer(this)

    /** The item page's view model ([listener]), under the name the broadcast branches use. */
    val viewModel: DetailViewModel
        get() = listener

    /**
     * Shows how many products the broadcast sells in the row's item count; the count is hidden
     * when the broadcast has none. Nothing is bound while the binding is null.
     */
    fun bindProducts(products: List<*>) {
        binding?.tvItemCount?.let {
            it.text = products.size.toString()
            it.visibility = if (products.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        }
    }

    override fun bindData(item: DiffableItem) {
        this.withBinding(DetailBindingFunction(item as ProductItem, 18, this))
    }

    /**
     * Keeps the thumbnail, the close icon and the bound ProductItem in step. While the binding is
     * null, the item is not updated either.
     */
    /** The same as [setSelectedState], under the name the alarm registration result calls. */
    fun selectedItem(selected: Boolean) = setSelectedState(selected)

    fun setSelectedState(selected: Boolean) {
        binding?.let {
            it.ivPromotionThumbnail.isSelected = selected
            it.ivCloseArrow.isSelected = selected
            getItem<ProductItem>().selected = selected
        }
    }

    fun showAlarm(id: String) {
        // Guests are sent to the login web view and never reach the alarm dialog.
        if (!LoginPreferences.isMemberSession()) {
            listener.openLoginWebView(itemView.context)
            return
        }
        itemView.context.let {
            listener.alarmLayerManager.showAlarmItemDialog(
                it, id, clickListener
            )
        }
    }

    fun withBinding(function: Function1<Any?, Any?>) {
        binding?.let {
            function.invoke(it)
        }
    }

    /** Runs [function] on the row's binding: [withBinding], under the name the broadcast branches use. */
    fun setBinder(function: Function1<Any?, Any?>) {
        withBinding(function)
    }

    fun revealLayout(layout: ConstraintLayout) {
        getItem<ProductItem>().also { item: ProductItem ->
            if (item.revealPending) {
                item.revealPending = false
                layout.postDelayed(TaskRunnable(layout, 8), 1000)
            } else {
                // ZERO_VALUE is 0, the value of View.VISIBLE.
                layout.visibility = ZERO_VALUE
            }
        }
    }

    /** Shows a layout of the row: [revealLayout], under the name the broadcast branches use. */
    fun showLayout(layout: ConstraintLayout) {
        revealLayout(layout)
    }

    override fun onChanged(value: Any?) {
        // Any Number subtype is accepted as the remaining time; a null or non-numeric value throws
        // here.
        val remainingTime = (value as Number).toLong()
        val banner = getItem<ProductItem>().banner
        this.withBinding(BroadcastCountdownBinder(banner, this, remainingTime))
    }
}
