/*
 * Binds a title-only section row through data binding and ties it to navigation and tracking.
 * bindData sets the title model as the binding's vm, marks it dirty and requests a rebind, then
 * hands this holder to the binding as its item. onViewDetached opens the item's shortcut landing
 * URL and sends a click-tracking event, and onResume posts the item's impression tracking data
 * through the content view model. Both read the bound item through getItem, so they depend on
 * bindData having run first.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import app.shared.ClickTracker;
import app.ui.binding.SectionItemBinding2;
import app.ui.binding.ModuleHeaderBinding2;
import app.diff2.DiffableItem;
import app.home.model2.TitleComponentModel;
import app.home.model2.TitleOnlyListItem;
import app.navigation.UrlExecutorFactory;
import app.tracking.view.TrackingViewHolder;
import app.view.listener.ViewLifecycleListener;

public final class LinkItemViewHolder extends TrackingViewHolder implements ViewLifecycleListener {
    public final ContentViewModel viewModel;

    public LinkItemViewHolder(ViewGroup viewGroup, androidx.lifecycle.LifecycleOwner lifecycleOwner, ContentViewModel contentViewModel) {
        super((SectionItemBinding2) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131559002, viewGroup, false), lifecycleOwner, contentViewModel);
        this.viewModel = contentViewModel;
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        TitleOnlyListItem titleOnlyListItem = (TitleOnlyListItem) diffableItem;
        SectionItemBinding2 sectionItemBinding2 = (SectionItemBinding2) this.binding;
        TitleComponentModel data = titleOnlyListItem.getData();
        ModuleHeaderBinding2 bindingImpl = (ModuleHeaderBinding2) sectionItemBinding2;
        bindingImpl.vm = data;
        // The dirty flag is or-ed in under the binding object's lock, so it is not lost against
        // other synchronized updates of that binding; notifyPropertyChanged and requestRebind
        // follow so the new vm is applied.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(57);
        bindingImpl.requestRebind();
        sectionItemBinding2.setItem(this);
    }

    @Override
    public final void onViewAttached(View view) {
    }

    @Override
    public final boolean isActive() {
        // isActive always returns false, and onViewAttached does nothing.
        return false;
    }

    @Override
    public final void onViewDetached(View view) {
        String shortcutLandingUrl = ((TitleOnlyListItem) getItem()).getData().getShortcutLandingUrl();
        // Without a landing URL neither the navigation nor the click event happens.
        if (shortcutLandingUrl != null) {
            UrlExecutorFactory.instance.resolveExecutorFromString(this.itemView.getContext(), shortcutLandingUrl, false, true).execute(this.itemView.getContext());
            ClickTracker.trackClick(view, ((TitleOnlyListItem) getItem()).getData().getUts(), null, null, null, null, 60);
        }
    }

    @Override
    public final void onResume(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.onResume(lifecycleOwner);
        UTSTrackingDataV2 impressionUts = ((TitleOnlyListItem) getItem()).getData().getImpressionUts();
        // A null impression payload sends nothing.
        if (impressionUts != null) {
            this.viewModel.postUtsTracking(impressionUts);
        }
    }
}
