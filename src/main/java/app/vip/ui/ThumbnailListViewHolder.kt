/*
 * Shows one payment option row together with a nested list of its detail items. The init block
 * attaches the adapter and its spacing decoration to the option list once, and marks the row
 * selected. Each onBind pushes the PaymentOption into the host binding and sets the selected
 * state. It then replaces the adapter's items and sets click listeners, the tag margin and the
 * divider according to the collapsed state.
 */
package app.vip.ui

import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as e_2
import androidx.viewbinding.ViewBinding
import android.content.res.Resources
import android.view.ViewGroup
import com.ebay.kr.mage.common.setExpandButtonRole
import app.annotations.ClickDispatcher
import app.binding.inflateBinding
import app.decoration.GridSpacingItemDecoration
import app.diff2.DiffableItem
import app.shop.viewdata.PaymentOption
import util.ViewUtils
import app.vip.databinding.VipDetailBaseBinding
import app.vip.databinding.VipDetailSelectBinding
import viewholder.BaseTrackingViewHolder
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem
import im.track.FlashSaleViewModel

class ThumbnailListViewHolder(
    group: ViewGroup,
    private val viewModel: FlashSaleViewModel
) : BaseTrackingViewHolder<VipDetailBaseBinding>(
    inflateBinding(group, R.layout.vip_detail_base, group, false)
) {

    /**
     * Created with the holder and reused across binds; only its items change, in onBind.
     */
    val adapter: DetailListAdapter = DetailListAdapter()

    /** The screen this row's popups open on (the detail fragment), as its click listeners read it. */
    @JvmField
    val actionListener: FlashSaleViewModel = viewModel


    override fun onBind(binding: VipDetailBaseBinding, item: DiffableItem) {
        val viewHolder: VipDetailBaseBinding = binding as VipDetailBaseBinding
        val viewData = item as PaymentOption
        // Set the bound item, mark it dirty and schedule a rebind
        val bindingImpl = host as VipDetailSelectBinding
        bindingImpl.mItem = viewData
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 1L
        }
        bindingImpl.notifyPropertyChanged(148)
        bindingImpl.requestRebind()
        // A row that cannot be selected always shows as selected. Only selectable rows follow
        // isSelected.
        host.setSelectedFlag(if (viewData.isSelectable) viewData.isSelected else true)
        // With no options or no items the adapter gets null. Otherwise every item except the last
        // is marked opened: with 3 items, indices 0 and 1 are opened and index 2 is not.
        adapter.items =
            (viewData.options as
                    PriceViewInfoItem.PriceAreaInfoItem.PaymentMethodInstantDiscountInfoItem.PaymentMethodDetailInfoItem?)?.items?.apply {
                forEachIndexed { i, it ->
                    (it as PriceViewInfoItem.PriceAreaInfoItem.PaymentMethodInstantDiscountInfoItem.PaymentMethodDetailInfoItem.PaymentMethodDetailItemInfoItem).apply {
                        opened = i != lastIndex
                    }
                }

            }
        // The thumbnail is announced as an expand button unless the selected flag is exactly true;
        // both null and false count as not selected.
        viewHolder.thumbnail.setExpandButtonRole(
            viewHolder.selectedFlag != true
        )
        viewHolder.thumbnail.setOnClickListener(
            ClickDispatcher(viewHolder, 19, viewData)
        )
        viewHolder.actionButton.setOnClickListener(
            PopupClickListener(
                viewData, this
            )
        )
        viewHolder.headerLayout.setOnClickListener(
            PopupClickListener(this, viewData)
        )
        // A null or false isCollapsed counts as expanded. Expanded gives a 12dp margin (24px at
        // density 2.0) and a visible divider; collapsed gives 0 and View.GONE.
        ViewUtils.updateMargin(
            viewHolder.tagLayout,
            (if (viewData.isCollapsed != true) {
                Resources.getSystem().displayMetrics.density * 12.0f
            } else {
                Resources.getSystem().displayMetrics.density * 0.0f
            }).toInt()
        )
        viewHolder.divider.visibility =
            if (viewData.isCollapsed != true) 0 else 8
        // The gone bottom margin follows the same rule and applies while the tag layout's bottom
        // target is gone. The params are assigned back so that the change is applied.
        host.tagLayout.also {
            val layoutParams = it.layoutParams as e_2
            layoutParams.goneBottomMargin = (if (viewData.isCollapsed != true) {
                Resources.getSystem().displayMetrics.density * 12.0f
            } else {
                0 * Resources.getSystem().displayMetrics.density
            }).toInt()

            it.layoutParams = layoutParams
        }
    }

    /**
     * The adapter starts with no items until the first onBind. The decoration is added here only,
     * so rebinding does not stack extra spacing.
     */
    init {
        adapter.items = null
        host.optionList.setAdapter(adapter)
        host.optionList.addItemDecoration(
            GridSpacingItemDecoration(
                (12 * Resources.getSystem().displayMetrics.density).toInt(),
                0,
                0,
                0,
                (16 * Resources.getSystem().displayMetrics.density).toInt(),
                0,
                46,
                3,
            )
        )
        host.setSelectedFlag(true)
    }
}
