/*
 * Binds one dynamic filter tab title. The tab goes into the data binding, the font switches
 * between bold and regular with the tab's selection, and a click callback tied to that tab is
 * installed. The binding is lazy but read in the constructor. A null binding turns off both setup
 * and binding.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter;

import androidx.core.content.res.ResourcesCompat;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.option.accessibility.StateAccessibilityDelegate;
import app.ui.binding.TextItemBinding;
import app.diff2.DiffableItem;
import app.listing.DynamicFilterTab;
import app.search.viewholder.BaseResultViewHolder;
import util.ViewUtils;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.lupin.popcorn.widget.LazyFactoryDispatcher;
import com.ebay.kr.main.domain.search.result.ui.SwitchingCallback;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import kotlin.Lazy;

public final class DynamicFilterTabViewHolder extends BaseResultViewHolder {
    public final SrpViewModel viewModel;
    public final Lazy binding;

    public DynamicFilterTabViewHolder(ViewGroup parent, LifecycleOwner owner, SrpViewModel viewModel) {
        super(parent, R.layout.pelvator_dynamic_group_filter_tab_title_item);
        this.viewModel = viewModel;
        this.binding = kotlin.LazyKt.lazy(new LazyFactoryDispatcher(this, 21));

        TextItemBinding binding = (TextItemBinding) this.binding.getValue();
        if (binding != null) {
            binding.setLifecycleOwner(owner);
            // The accessibility delegate is set once, in the constructor, and receives the holder
            // rather than a tab.
            binding.getRoot().setAccessibilityDelegate(new StateAccessibilityDelegate(this, 1));
        }
    }

    @Override
    public final void bindData(DiffableItem item) {
        DynamicFilterTab tab = (DynamicFilterTab) item;
        TextItemBinding binding = (TextItemBinding) this.binding.getValue();
        if (binding != null) {
            // store the tab variable, mark it dirty and request a rebind
            binding.data = tab;
            // The dirty flags change under the binding's lock, the same way data binding guards
            // them.
            synchronized (binding) {
                binding.mDirtyFlags |= 1L;
            }
            binding.notifyPropertyChanged(68);
            binding.requestRebind();
            // Set directly on the view on every bind, so a reused holder does not keep the
            // previous tab's weight.
            binding.textView.setTypeface(ResourcesCompat.getFont(this.itemView.getContext(), tab.isSelected() ? R.font.sebang_gothic_bold : R.font.sebang_gothic_regular));

            // Rebuilt on every bind so the callback holds the current tab, not one from an earlier
            // bind.
            ViewUtils.setOnClick(binding.rootLayout, new SwitchingCallback(tab, 3, this));
            // Applies the pending rebind now instead of on the next frame.
            binding.executePendingBindings();
        }
    }
}
