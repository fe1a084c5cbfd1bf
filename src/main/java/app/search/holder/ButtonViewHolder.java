/*
 * Binds a search-result row that is backed by a MoreCloseItem. The layout is inflated once in the
 * public constructor and kept as the holder's binding. Each bind sets the row's spoken description
 * and attaches a fresh click handler for the item.
 */
package app.search.holder;

import app.ui.binding.RootBindingBase;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import filter.MoreCloseItem;

import app.util.ItemTextUtils;

import app.diff2.DiffableItem;

import app.filter.FilterViewModel;

import app.search.viewholder.BaseResultViewHolder;

import com.ebay.kr.main.domain.home.content.section.viewholder.SectionClickListener;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class ButtonViewHolder extends BaseResultViewHolder {

    public final FilterViewModel listener;
    public final SrpViewModel viewModel;
    public final RootBindingBase binding;

    public ButtonViewHolder(ViewGroup parent, SrpViewModel viewModel, FilterViewModel listener) {
        // The binding comes from the layout resource inflated against the parent with attachment
        // off, and the private constructor then takes it over.
        this((RootBindingBase) ItemTextUtils.inflateBinding(parent, 2131558685, parent, false), viewModel, listener);
    }

    private ButtonViewHolder(RootBindingBase binding, SrpViewModel viewModel, FilterViewModel listener) {
        // The base holder is given the binding's root view, so itemView and binding.getRoot() are
        // the same view.
        super(binding.getRoot());
        this.listener = listener;
        this.viewModel = viewModel;
        this.binding = binding;
    }


    @Override
    public void bindData(DiffableItem item) {
        final MoreCloseItem item2 = (MoreCloseItem) item;
        final View root = this.binding.getRoot();
        final Resources resources = root.getContext().getResources();
        // When the context has no Resources, the content description is cleared to null rather
        // than left from an earlier bind.
        root.setContentDescription(resources != null ? resources.getString(2131886599) : null);
        // A new SectionClickListener is built on every bind with code 17, this holder and the
        // current row, so a recycled row never keeps the previous item's handler.
        root.setOnClickListener(new SectionClickListener(this, 17, item2));
    }

}
