/*
 * A view holder for DividedItemCardData cards. It inflates the card layout, keeps the detail view
 * model as its intent processor, and holds the primary and secondary handlers that
 * DetailClickListener reads on a click.
 */
package app.vip.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import app.diff2.DiffableItem;
import app.dispatch.DetailBindingFunction;
import plugin.Initializer;
import viewdata.DividedItemCardData;
import app.tracking.view.TrackingViewHolder;

import app.vip.databinding.DetailInfoCardBaseBinding;

import com.ebay.kr.vip.presentation.detail.ui.DetailEventHandler;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;

public final class DividedItemViewHolder extends TrackingViewHolder {

    public final DetailViewModel processor;
    public final DetailEventHandler primaryAction;
    /**
     * Either handler may be null, in which case DetailClickListener skips the click.
     */
    public final DetailEventHandler secondaryAction;

    public DividedItemViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, DetailViewModel processor, DetailEventHandler primaryAction, DetailEventHandler secondaryAction) {
        super((DetailInfoCardBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131559130, parent, false), lifecycleOwner, null);
        this.processor = processor;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public void bindData(DiffableItem data) {
        DividedItemCardData item = (DividedItemCardData) data;
        // Binding is deferred through withBinding with a DetailBindingFunction tagged 21, which
        // carries the item and this holder.
        this.withBinding(new DetailBindingFunction(item, 21, this));
    }

    @Override
    public Initializer getIntentProcessor() {
        return this.processor;
    }

}
