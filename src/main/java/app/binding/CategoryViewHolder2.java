/*
 * Row holder that shows one CornerSearchItem. bindData writes the item's delivery status into the
 * title text and attaches a fresh click listener, built from this holder, to the root layout.
 */
package app.binding;

import app.ui.binding.RelativeTextBinding;

import app.diff2.GroupedViewHolder;
import app.lorriza.content.CornerSearchItem;

import com.ebay.kr.main.domain.search.category.ui.CPPCategoryClickListener;

import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CategoryViewHolder2 extends TypedGroupedViewHolder<CornerSearchItem> {
    public final Lazy binding;

    public CategoryViewHolder2(ViewGroup parent) {
        super(parent, 2131558508);
        // The binding is resolved lazily on the first getValue call, so the child views are looked
        // up once per holder and reused on every rebind.
        this.binding = LazyKt.lazy(new BindingFactory(this, 4));
    }

    @Override
    public final void bindData(CornerSearchItem data) {
        Lazy lazy = this.binding;
        ((RelativeTextBinding) lazy.getValue()).titleText.setText(data.data.getDeliveryStatus());
        ((RelativeTextBinding) lazy.getValue()).rootLayout.setOnClickListener(new CPPCategoryClickListener(this, 22));
    }
}
