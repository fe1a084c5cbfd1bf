/*
 * Shows a pick module header. onBind hands the header to the binding, schedules a rebind and sets
 * a click dispatcher on the title. onShown records a view impression for the held binding's root
 * using the header's tracking data. onShown reads the item back through getItem() and casts it, so
 * it must run only after a header of this type has been bound.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ebay.kr.montelena.MontelenaConstants;
import com.ebay.kr.vip.presentation.detail.data.GeneralPickStaticModuleHeaderResponse;
import com.ebay.kr.vip.presentation.detail.ui.StaticModuleClickHandler;

import androidx.viewbinding.ViewBinding;
import app.vip.databinding.VipImageBaseBinding;
import app.vip.databinding.VipImageBinding;
import app.player.ui.ViewClickDispatcher;
import app.diff2.DiffableItem;
import viewholder.BaseTrackingViewHolder;
import impression.ImpressionTracker;
import app.entity.TrackingSource;

public final class ProductImpressionViewHolder extends BaseTrackingViewHolder {

    public final StaticModuleClickHandler callback;

    public ProductImpressionViewHolder(ViewGroup viewGroup, StaticModuleClickHandler staticModuleClickHandler) {
        super((VipImageBaseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558541, viewGroup, false));
        this.callback = staticModuleClickHandler;
    }

    @Override
    public final void onBind(ViewBinding itemBinding, DiffableItem diffableItem) {
        VipImageBaseBinding vipImageBaseBinding = (VipImageBaseBinding) itemBinding;
        GeneralPickStaticModuleHeaderResponse generalPickStaticModuleHeaderResponse = (GeneralPickStaticModuleHeaderResponse) diffableItem;
        // Store the item in the binding, mark it dirty and request a rebind
        VipImageBinding bindingImpl = (VipImageBinding) vipImageBaseBinding;
        // The binding is cast to VipImageBinding to reach its item field and dirty flags, so the
        // inflated layout must produce that class.
        bindingImpl.item = generalPickStaticModuleHeaderResponse;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(57);
        bindingImpl.requestRebind();
        // Set on every bind so that a recycled holder's title click carries the current header.
        vipImageBaseBinding.titleText.setOnClickListener(new ViewClickDispatcher(this, 11, generalPickStaticModuleHeaderResponse));
    }

    @Override
    public final void onShown() {
        View root = ((VipImageBaseBinding) this.host).getRoot();
        TrackingSource tracking = ((GeneralPickStaticModuleHeaderResponse) getItem()).getTracking();
        // A header without tracking reports the impression with null data.
        ImpressionTracker.track(root, tracking != null ? tracking.getImp_vi() : null, MontelenaConstants.ImpressionType.IMP_VI);
    }
}
