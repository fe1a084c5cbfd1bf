/*
 * Shows or hides a content view in its row according to the search view model's contentHidden
 * flag, creating the binding lazily.
 */
package app.search.view;

import app.ui.binding.RootViewBinding;

import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.search.holder.BindingFactory;
import app.search.viewholder.BaseResultViewHolder;

public final class ErrorViewHolder extends BaseResultViewHolder {
    public final kotlin.Lazy lazyBinding;
    public final com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel viewModel;

    public ErrorViewHolder(ViewGroup parent, com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel viewModel) {
        super(parent, 2131559034);
        this.viewModel = viewModel;
        // Binding factory
        this.lazyBinding = kotlin.LazyKt.lazy(new BindingFactory((BaseResultViewHolder) this, 6));
    }

    @Override
    public final void bindData(DiffableItem item) {
        // Only a null item is accepted; any other item throws. Visibility 0 is VISIBLE and 8 is
        // GONE, so hidden content also gives up its space.
        if (item != null) {
            throw new ClassCastException();
        } else {
            ((RootViewBinding) lazyBinding.getValue()).contentView.setVisibility(!viewModel.contentHidden ? 0 : 8);
        }
    }
}
