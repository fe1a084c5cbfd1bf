/*
 * Binds a FilterDataItem title row through a TitleBinding5 that is created lazily on first use.
 * Each bind sets the binding's titleState, marks its dirty bit, notifies and requests a rebind,
 * and then refreshes the item view.
 */
package app.search.holder;

import app.ui.binding.TitleBinding5;

import android.view.ViewGroup;

import filter.FilterDataItem;

import app.search.viewholder.BaseResultViewHolder;

import app.diff2.DiffableItem;

import util.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ProductSectionViewHolder extends BaseResultViewHolder {

    public final Lazy binding$delegate;

    public ProductSectionViewHolder(ViewGroup parent) {
        super(parent, 2131558740);
        // The BindingFactory is built with code 1; the binding is created on its first read in
        // bindData.
        this.binding$delegate = LazyKt.lazy(new BindingFactory(this, 1));
    }


    @Override
    public void bindData(DiffableItem item) {
        final FilterDataItem item2 = (FilterDataItem) item;
        final TitleBinding5 binding;
        // If the lazy yields null, the binding update is skipped but the item view is still
        // refreshed below.
        if ((binding = (TitleBinding5) this.binding$delegate.getValue()) != null) {
            // Sets the item variable and schedules a rebind
            binding.titleState = item2;
            synchronized (binding) {
                binding.dirtyFlags |= 1L;
            }
            binding.notifyPropertyChanged(57);
            binding.requestRebind();
        }
        // Runs on every bind, whether or not the binding was updated.
        ViewUtils.refreshView(this.itemView);
    }

}
