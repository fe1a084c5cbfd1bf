/*
 * Shows a cart module header. onBind hands the header to the binding, schedules a rebind and sets
 * a click dispatcher on the title. onShown records a view impression for the held binding's root
 * using the header's tracking data. onShown reads the item back through getItem() and casts it
 * without a check, so a header of this type must have been bound first.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ebay.kr.montelena.MontelenaConstants;
import com.ebay.kr.vip.presentation.detail.data.GeneralCartStaticModuleHeaderResponse;
import com.ebay.kr.vip.presentation.detail.ui.StaticModuleClickHandler;

import androidx.viewbinding.ViewBinding;
import app.vip.databinding.ProductImageBindingBase;
import app.vip.databinding.VipProductBinding;
import app.player.ui.ViewClickDispatcher;
import app.diff2.DiffableItem;
import viewholder.BaseTrackingViewHolder;
import impression.ImpressionTracker;
import app.entity.TrackingSource;

public final class ImpressionViewHolder2 extends BaseTrackingViewHolder {

    public final StaticModuleClickHandler callback;

    public ImpressionViewHolder2(ViewGroup viewGroup, StaticModuleClickHandler staticModuleClickHandler) {
        super((ProductImageBindingBase) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558539, viewGroup, false));
        this.callback = staticModuleClickHandler;
    }

    @Override
    public final void onBind(ViewBinding itemBinding, DiffableItem diffableItem) {
        ProductImageBindingBase productImageBindingBase = (ProductImageBindingBase) itemBinding;
        GeneralCartStaticModuleHeaderResponse generalCartStaticModuleHeaderResponse = (GeneralCartStaticModuleHeaderResponse) diffableItem;
        // Store the item in the binding, mark it dirty and request a rebind
        VipProductBinding bindingImpl = (VipProductBinding) productImageBindingBase;
        // The base binding is cast to VipProductBinding to reach its detailSection field and dirty
        // flags, so the inflated layout must produce that class.
        bindingImpl.detailSection = generalCartStaticModuleHeaderResponse;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(57);
        bindingImpl.requestRebind();
        // A new dispatcher is set on every bind so that a recycled holder's title click carries
        // the current header rather than the one bound before.
        productImageBindingBase.titleText.setOnClickListener(new ViewClickDispatcher(this, 9, generalCartStaticModuleHeaderResponse));
    }

    @Override
    public final void onShown() {
        View root = ((ProductImageBindingBase) this.host).getRoot();
        TrackingSource tracking = ((GeneralCartStaticModuleHeaderResponse) getItem()).getTracking();
        // A header without tracking reports the impression with null data.
        ImpressionTracker.track(root, tracking != null ? tracking.getImp_vi() : null, MontelenaConstants.ImpressionType.IMP_VI);
    }
}
