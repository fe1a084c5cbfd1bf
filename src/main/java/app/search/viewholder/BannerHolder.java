/*
 * Binds a GuidanceKeywordSimpleItem into a lazily built SelectableItemBinding. bind casts the item
 * and gives it to the binding as its viewModel. It then marks the binding dirty, asks for a
 * rebind, and wires actionView to an ActionClickListener that carries this holder and the item.
 */
package app.search.viewholder;

import app.ui.binding.SelectableItemBinding;

import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.listing.GuidanceKeywordSimpleItem;
import app.header.ActionClickListener;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BannerHolder extends BaseResultViewHolder {
    public final SrpViewModel viewModel;
    public final Lazy bindingLazy$delegate;

    public BannerHolder(ViewGroup viewGroup, SrpViewModel srpViewModel) {
        super(viewGroup, 2131558723);
        this.viewModel = srpViewModel;
        this.bindingLazy$delegate = LazyKt.lazy(new LazyViewFactory(this, 17));
    }

    @Override
    public final void bind(DiffableItem item) {
        GuidanceKeywordSimpleItem guidanceKeywordSimpleItem = (GuidanceKeywordSimpleItem) item;
        SelectableItemBinding selectableItemBinding = (SelectableItemBinding) this.bindingLazy$delegate.getValue();
        if (selectableItemBinding != null) {
            // hand the item to the binding and request a rebind
            selectableItemBinding.viewModel = guidanceKeywordSimpleItem;
            // Setting bit 1 of dirtyFlags while holding the binding's lock marks viewModel as
            // changed. requestRebind then schedules the views to refresh from the new item.
            synchronized (selectableItemBinding) {
                selectableItemBinding.dirtyFlags |= 1L;
            }
            selectableItemBinding.notifyPropertyChanged(57);
            selectableItemBinding.requestRebind();
            selectableItemBinding.actionView.setOnClickListener(new ActionClickListener(this, 10, guidanceKeywordSimpleItem));
        }
    }
}
