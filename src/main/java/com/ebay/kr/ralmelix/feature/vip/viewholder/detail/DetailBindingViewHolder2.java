/*
 * Binds a FooterInfoData into a text-only data-binding layout by setting it on the holder's own
 * binding and scheduling a rebind.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

public final class DetailBindingViewHolder2 extends viewholder.BaseTrackingViewHolder {
    public DetailBindingViewHolder2(androidx.viewbinding.ViewBinding layoutBinding) {
        super(layoutBinding);
    }

    @Override
    public final void onBind(androidx.viewbinding.ViewBinding layoutBinding, app.diff2.DiffableItem diffableItem) {
        app.vip.databinding.TextOnlyBinding textOnlyBinding = (app.vip.databinding.TextOnlyBinding)layoutBinding;
        com.ebay.kr.vip.presentation.detail.data.FooterInfoData footerInfoData = (com.ebay.kr.vip.presentation.detail.data.FooterInfoData)diffableItem;
        app.vip.databinding.TextOnlyBinding hostBinding = (app.vip.databinding.TextOnlyBinding)this.host;
        hostBinding.info = footerInfoData;
        // Bit 1 of mDirtyFlags is set while holding the binding's monitor; notifyPropertyChanged
        // and requestRebind then schedule a pass that re-reads info.
        synchronized (hostBinding) {
            hostBinding.mDirtyFlags |= 1L;
        }
        hostBinding.notifyPropertyChanged(148);
        hostBinding.requestRebind();
    }
}
