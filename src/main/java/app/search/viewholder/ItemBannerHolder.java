/*
 * Row for a promotion tab item. bind hands the item to a lazily created selectable-text binding
 * and makes the whole row clickable for that item.
 */
package app.search.viewholder;

import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.header.ActionClickListener;
import app.listing.PromotionTabItem;
import app.ui.binding.SelectableTextBinding2;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class ItemBannerHolder extends BaseResultViewHolder {
	public final SrpViewModel viewModel;
	public final kotlin.Lazy adapterLazy;

	public ItemBannerHolder(ViewGroup parent, SrpViewModel viewModel) {
		super(parent, 2131558726);
		this.viewModel = viewModel;
		// The binding is created on first access through adapterLazy and may be null, in which
		// case bind changes nothing.
		this.adapterLazy = kotlin.LazyKt.lazy(new LazyViewFactory(this, 21));
	}

	@Override
	public final void bind(DiffableItem item) {
		PromotionTabItem value = (PromotionTabItem) item;
		SelectableTextBinding2 selectableTextBinding2 = (SelectableTextBinding2) adapterLazy.getValue();
        if (selectableTextBinding2 != null) {
            selectableTextBinding2.selection = value;
            synchronized (selectableTextBinding2) {
                selectableTextBinding2.dirtyFlags |= 1L;
            }
            selectableTextBinding2.notifyPropertyChanged(244);
            selectableTextBinding2.requestRebind();
            // A new listener is installed on each bind so a click always carries the item
            // currently shown, not one from an earlier bind.
            itemView.setOnClickListener(new ActionClickListener(this, 13, value));
            return;
        }
	}
}
