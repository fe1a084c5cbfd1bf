/*
 * Shows a VipDetailHolder through the VipDetailItemBinding layout and registers itself as that
 * binding's handler. The login preferences and navigation tracker singletons are captured at
 * construction in public fields.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import com.ebay.kr.ralmelix.apps.LoginPreferences;
import app.diff2.DiffableItem;
import navigation.NavigationTracker;
import app.shop.viewdata.VipDetailHolder;
import viewholder.BaseTrackingViewHolder;
import app.vip.databinding.VipDetailItemBinding;

public final class VipDetailItemViewHolder extends BaseTrackingViewHolder {
    public final LoginPreferences appInfo;
    public final NavigationTracker tracker;

    public VipDetailItemViewHolder(ViewGroup viewGroup) {
        // Inflated without attaching to the parent, since the RecyclerView adds the item view.
        super((VipDetailItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131559075, viewGroup, false));
        this.appInfo = LoginPreferences.INSTANCE;
        this.tracker = NavigationTracker.INSTANCE;
    }

    @Override
    public final void onBind(ViewBinding baseBinding, DiffableItem diffableItem) {
        VipDetailItemBinding vipDetailItemBinding = (VipDetailItemBinding) baseBinding;
        // Set the detail data variable, mark it dirty and schedule a rebind
        vipDetailItemBinding.detailHolder = (VipDetailHolder) diffableItem;
        synchronized (vipDetailItemBinding) {
            // OR-ing in 1 sets only the lowest dirty bit and keeps any bits that are already
            // pending.
            vipDetailItemBinding.mDirtyFlags |= 1L;
        }
        vipDetailItemBinding.notifyPropertyChanged(57);
        vipDetailItemBinding.requestRebind();
        // The handler is set after requestRebind, which schedules the binding rather than running
        // it inline, so the handler is in place when the binding executes.
        vipDetailItemBinding.setHandler(this);
    }
}
