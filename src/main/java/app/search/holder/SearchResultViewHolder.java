/*
 * Binds a LoadingItem row by attaching a click handler for the item to the icon of a lazily
 * created binding.
 */
package app.search.holder;

import app.ui.binding.ItemRootBinding;

import android.view.ViewGroup;

import filter.LoadingItem;

import app.search.viewholder.BaseResultViewHolder;

import app.diff2.DiffableItem;

import com.ebay.kr.main.domain.home.content.section.viewholder.SectionClickListener;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SearchResultViewHolder extends BaseResultViewHolder {

    public final SrpViewModel viewModel;
    public final Lazy binding$delegate;

    public SearchResultViewHolder(ViewGroup parent, SrpViewModel viewModel) {
        super(parent, 2131558739);
        this.viewModel = viewModel;
        // The BindingFactory is built with code 0; the binding is created the first time bindData
        // reads it.
        this.binding$delegate = LazyKt.lazy(new BindingFactory(this, 0));
    }


    @Override
    public void bindData(DiffableItem item) {
        // A row of another type throws ClassCastException; after the cast, a new
        // SectionClickListener with code 18 replaces the icon's previous handler on each bind.
        final LoadingItem item2 = (LoadingItem) item;
        ((ItemRootBinding) this.binding$delegate.getValue()).icon.setOnClickListener(new SectionClickListener(this, 18, item2));
    }

}
