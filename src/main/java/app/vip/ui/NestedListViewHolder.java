/*
 * View holder for one payment method detail group. It binds the detail item into the row's data
 * binding and gives the row's inner list a fresh DetailListAdapter, in list mode, over the item's
 * contents.
 */
package app.vip.ui;

import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.PaymentMethodInstantDiscountInfoItem.PaymentMethodDetailInfoItem.PaymentMethodDetailItemInfoItem;

import app.shop.viewdata.DetailItem;
import app.vip.databinding.VipListBaseBinding;
import app.vip.databinding.VipListItemBinding;
import app.ui.binding.ItemBinding;
import app.diff2.DiffableItem;

public final class NestedListViewHolder extends viewholder.BaseTrackingViewHolder {
    @Override
    public final void onBind(androidx.viewbinding.ViewBinding viewBinding, DiffableItem diffableItem) {
        VipListBaseBinding vipListBaseBinding = (VipListBaseBinding) viewBinding;
        PaymentMethodDetailItemInfoItem model = (PaymentMethodDetailItemInfoItem) (Object) diffableItem;
        VipListItemBinding vipListItemBinding = (VipListItemBinding) (VipListBaseBinding) this.host;
        vipListItemBinding.items = model;
        synchronized (vipListItemBinding) {
            vipListItemBinding.dirtyFlags |= 1L;
        }
        vipListItemBinding.notifyPropertyChanged(148);
        // The rebind request leaves view updates to the next binding pass. Right after it, the
        // inner list gets a new adapter on every bind, replacing the earlier item's, so a recycled
        // row shows the new contents.
        vipListItemBinding.requestRebind();
        ((VipListBaseBinding) this.host).list.setAdapter(new DetailListAdapter(model.getContents()));
    }

    public NestedListViewHolder(VipListBaseBinding binding) {
        super(binding);
    }
}
