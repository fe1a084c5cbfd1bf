/*
 * Binds a mini filter depth item into a lazily created binding. It gives the row a typed
 * accessibility delegate only when the item is enabled, and routes the row's click to a section
 * click listener that carries the item.
 */
package app.search.view;

import app.ui.binding.ImageTextBinding;

import android.view.ViewGroup;

import filter.MiniFilterDepthItem;

import app.diff2.DiffableItem;
import app.search.holder.BindingFactory;
import app.search.viewholder.BaseResultViewHolder;

import com.ebay.kr.gmarketui.widget.TypedAccessibilityDelegate;
import com.ebay.kr.main.domain.home.content.section.viewholder.SectionClickListener;

public final class MiniFilterDepthViewHolder extends BaseResultViewHolder {
    public final TypedAccessibilityDelegate accessibilityDelegate;
    public final kotlin.Lazy lazyBinding;
    public final com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel viewModel;

    public MiniFilterDepthViewHolder(ViewGroup parent, com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel viewModel) {
        super(parent, 2131558718);
        this.viewModel = viewModel;
        // Binding factory
        this.lazyBinding = kotlin.LazyKt.lazy(new BindingFactory((BaseResultViewHolder) this, 4));
        this.accessibilityDelegate = new TypedAccessibilityDelegate(7);
    }

    @Override
    public final void bindData(DiffableItem item) {
        MiniFilterDepthItem data = (MiniFilterDepthItem) item;
        ImageTextBinding binding1 = (ImageTextBinding) lazyBinding.getValue();
        binding1.viewModel = data;
        // Dirty bit 1 marks viewModel as changed. requestRebind schedules the refresh rather than
        // running it, so the row updates on a later frame and not within this call.
        synchronized (binding1) {
            binding1.dirtyFlags |= 1L;
        }
        binding1.notifyPropertyChanged(148);
        binding1.requestRebind();
        ((ImageTextBinding) lazyBinding.getValue()).getRoot().setAccessibilityDelegate(data.enabled ? accessibilityDelegate : null);
        (((ImageTextBinding) lazyBinding.getValue()).getRoot()).setOnClickListener(new SectionClickListener(this, 20, data));
    }
}
