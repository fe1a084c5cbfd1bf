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

    /**
     * A card of the item page's review section: the section's own view model processes its
     * intents, it follows the lifecycle of the view tree it is shown in (the activity's when the
     * tree has none), and a tap on the card runs {@code click} (it opens the reviews).
     */
    public DetailItemViewHolder(ViewGroup parent, detailaction.ClickAction click) {
        this(parent, lifecycleOwnerOf(parent, click), click.host.getDetailViewModel(), null, null);
        this.itemView.setOnClickListener(view -> click.invoke());
    }

    private static LifecycleOwner lifecycleOwnerOf(ViewGroup parent, detailaction.ClickAction click) {
        LifecycleOwner owner = androidx.lifecycle.ViewTreeLifecycleOwner.get(parent);
        return owner != null ? owner : click.host.getActivity();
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
