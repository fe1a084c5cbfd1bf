/*
 * A view holder for AltItemCardData cards. It inflates the alternate card layout, keeps the detail
 * view model as its intent processor, and holds the primary and secondary handlers that
 * SecondaryClickListener reads on a click.
 */
package app.vip.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import app.diff2.DiffableItem;
import app.dispatch.DetailBindingFunction;
import plugin.Initializer;
import viewdata.AltItemCardData;
import app.tracking.view.TrackingViewHolder;

import app.vip.databinding.DetailInfoCardAltBaseBinding;

import com.ebay.kr.vip.presentation.detail.ui.DetailEventHandler;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;

public final class ItemViewHolder extends TrackingViewHolder {

    public final DetailViewModel processor;
    public final DetailEventHandler primaryAction;
    /**
     * Either handler may be null, in which case SecondaryClickListener skips the click.
     */
    public final DetailEventHandler secondaryAction;


    public ItemViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, DetailViewModel viewModel, DetailEventHandler primaryAction, DetailEventHandler secondaryAction) {
        super((DetailInfoCardAltBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131559131, parent, false), lifecycleOwner, null);
        this.processor = viewModel;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public void bindData(DiffableItem data) {
        AltItemCardData item = (AltItemCardData) data;
        // Binding is deferred through withBinding with a DetailBindingFunction tagged 22, which
        // carries the item and this holder.
        this.withBinding(new DetailBindingFunction(item, 22, this));
    }

    @Override
    public Initializer getIntentProcessor() {
        return this.processor;
    }

}
