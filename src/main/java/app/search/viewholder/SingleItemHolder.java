/*
 * Keyword tab row. bind gives both the holder and the ClassifiedKeywordItem to a lazily created
 * selectable-item binding.
 */
package app.search.viewholder;

import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.listing.ClassifiedKeywordItem;
import app.ui.binding.SelectableItemBinding2;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class SingleItemHolder extends BaseResultViewHolder {
	public final SrpViewModel viewModel;
	public final kotlin.Lazy adapterLazy;

	public SingleItemHolder(ViewGroup parent, SrpViewModel viewModel) {
		super(parent, 2131558666);
		this.viewModel = viewModel;
		// adapterLazy creates the binding on first access. It can be null, and bind then leaves
		// the row untouched.
		this.adapterLazy = kotlin.LazyKt.lazy(new LazyViewFactory(this, 4));
	}

	@Override
	public final void bind(DiffableItem item) {
		ClassifiedKeywordItem value = (ClassifiedKeywordItem) item;
		SelectableItemBinding2 selectableItemBinding2 = (SelectableItemBinding2) adapterLazy.getValue();
        if (selectableItemBinding2 != null) {
            // The holder is set as the view model on every bind, and setItem then passes the
            // current item.
            selectableItemBinding2.viewModel = this;
            synchronized (selectableItemBinding2) {
                selectableItemBinding2.mDirtyFlags |= 1L;
            }
            selectableItemBinding2.notifyPropertyChanged(188);
            selectableItemBinding2.requestRebind();
            selectableItemBinding2.setItem(value);
            return;
        }
	}
}
