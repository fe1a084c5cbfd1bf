/*
 * Shows a related-items module in an inflated data binding layout. Each bind first records a view
 * impression for the root with the module's tracking data, then hands the module to the binding
 * and schedules a rebind. The detail view model passed in serves as the holder's intent processor.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.vip.databinding.BadgeTextBinding;
import com.ebay.kr.montelena.MontelenaConstants;
import com.ebay.kr.vip.presentation.detail.data.RelatedItemsResponse;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;
import app.diff2.DiffableItem;
import impression.ImpressionTracker;
import plugin.Initializer;
import viewdata.DetailDataHolder;
import viewdata.RelatedItemsModule;
import app.tracking.view.TrackingViewHolder;

public final class ContentViewHolder extends TrackingViewHolder {

    public final DetailViewModel callback;

    public ContentViewHolder(ViewGroup viewGroup, LifecycleOwner owner, DetailViewModel detailViewModel) {
        // Inflates against the parent without attaching (false) because the RecyclerView attaches
        // item views itself.
        super((BadgeTextBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131559132, viewGroup, false), owner, null);
        this.callback = detailViewModel;
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        RelatedItemsModule relatedItemsModule = (RelatedItemsModule) diffableItem;
        BadgeTextBinding badgeTextBinding = (BadgeTextBinding) this.binding;
        View root = badgeTextBinding.getRoot();
        DetailDataHolder detailDataHolder = relatedItemsModule.moduleTracking;
        // The module's tracking holder is cast to the related-items tracking type; a module
        // without a tracking holder reports the impression with null data.
        ImpressionTracker.track(root, detailDataHolder != null ? ((RelatedItemsResponse.RelatedItemsModuleTracking) detailDataHolder).getImpVi() : null, MontelenaConstants.ImpressionType.IMP_VI);
        // Store the item in the binding, mark it dirty and request a rebind
        badgeTextBinding.item = relatedItemsModule;
        synchronized (badgeTextBinding) {
            badgeTextBinding.mDirtyFlags |= 2L;
        }
        badgeTextBinding.notifyPropertyChanged(57);
        badgeTextBinding.requestRebind();
    }

    @Override
    public final Initializer getIntentProcessor() {
        return this.callback;
    }
}
