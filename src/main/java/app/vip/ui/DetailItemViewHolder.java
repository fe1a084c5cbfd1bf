package app.vip.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import app.diff2.DiffableItem;
import app.dispatch.DetailBindingFunction;
import plugin.Initializer;
import viewdata.ItemCardData;
import app.tracking.view.TrackingViewHolder;

import app.vip.databinding.ItemCardBaseBinding;

import com.ebay.kr.vip.presentation.detail.ui.DetailEventHandler;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;

/**
 * Item card holder. Its primary and secondary handlers may be null, and ActionClickListener reads
 * them on click.
 */
public final class DetailItemViewHolder extends TrackingViewHolder {

    public final DetailViewModel processor;
    public final DetailEventHandler primaryAction;
    public final DetailEventHandler secondaryAction;

    public DetailItemViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, DetailViewModel processor, DetailEventHandler primaryAction, DetailEventHandler secondaryAction) {
        super((ItemCardBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131559129, parent, false), lifecycleOwner, null);
        this.processor = processor;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public void bindData(DiffableItem data) {
        ItemCardData item = (ItemCardData) data;
        // DividedItemViewHolder and ItemViewHolder pass 21 and 22 to the same
        // DetailBindingFunction. The number is passed through as given.
        this.withBinding(new DetailBindingFunction(item, 20, this));
    }

    @Override
    public Initializer getIntentProcessor() {
        return this.processor;
    }

}
