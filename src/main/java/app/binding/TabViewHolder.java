/*
 * Holder for one menu tab. bindData shows the entry's name and reflects its selected state in the
 * view's selected flag, bold typeface and accessibility tab state. The click listener is attached
 * once in the constructor rather than on each bind.
 */
package app.binding;

import app.ui.binding.RelativeTextItemBinding;

import app.diff2.GroupedViewHolder;
import app.lorriza.content.EventMenuContent;

import com.ebay.kr.main.domain.search.category.ui.CPPCategoryClickListener;

import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TabViewHolder extends TypedGroupedViewHolder<EventMenuContent> {
    public final Lazy binding;
    public final CategoryLItemBinding listener;
    /** The holder that owns this row of menu tabs (the listener it was built with); a click selects its tab there. */
    public final CategoryLItemBinding parentHolder;

    public TabViewHolder(ViewGroup parent, CategoryLItemBinding listener) {
        super(parent, 2131558514);
        this.listener = listener;
        // listener and parentHolder always refer to the same object.
        this.parentHolder = listener;
        this.binding = LazyKt.lazy(new BindingFactory(this, 9));
        ((RelativeTextItemBinding) this.binding.getValue()).rootLayout.setOnClickListener(new CPPCategoryClickListener(this, 24));
    }

    @Override
    public final void bindData(EventMenuContent data) {
        TextView textView = ((RelativeTextItemBinding) this.binding.getValue()).labelText;
        textView.setText(data.data.getName());
        textView.setSelected(data.isSelected);
        // Style 1 is bold and 0 is normal, so only the selected tab is bold.
        textView.setTypeface(null, data.isSelected ? 1 : 0);
        // Keeps the accessibility selected state in step with the visual one.
        com.ebay.kr.mage.common.AccessibilitySelectedExtKt.setTabSelected(((RelativeTextItemBinding) this.binding.getValue()).rootLayout, data.isSelected);
    }
}
