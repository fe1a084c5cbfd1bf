/*
 * Footer row holder whose only behaviour is a click listener on its root, attached once at
 * construction. It has no per-item content, so bindData does nothing.
 */
package app.binding;

import app.ui.binding.RootLayoutBinding;

import app.diff2.GroupedViewHolder;
import app.lorriza.content.SameContentsDiffCallback;

import com.ebay.kr.main.domain.search.category.ui.CPPCategoryClickListener;

import android.view.ViewGroup;

import kotlin.LazyKt;

public final class FooterViewHolder extends TypedGroupedViewHolder<SameContentsDiffCallback> {
    public final ShopMarker lastViewMarker;

    public FooterViewHolder(ViewGroup parent, ShopMarker lastViewMarker) {
        super(parent, 2131558520);
        this.lastViewMarker = lastViewMarker;
        ((RootLayoutBinding) LazyKt.lazy(new BindingFactory(this, 10)).getValue()).root
                .setOnClickListener(new CPPCategoryClickListener(this, 25));
    }

    @Override
    public final void bindData(SameContentsDiffCallback data) {
    }
}
