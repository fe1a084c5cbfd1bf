/*
 * Binds a CategoryItemContent to an icon and a label. The content model's image is loaded into the
 * icon, its name goes into the label, and the root gets a click listener built from the item and
 * this holder.
 */
package app.binding;

import app.ui.binding.RelativeImageTextBinding;

import app.diff2.GroupedViewHolder;
import app.lorriza.content.CategoryItemContent;
import app.lorriza.content.ContentModel;

import com.ebay.kr.main.domain.home.content.section.viewholder.SectionClickListener;
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ProductViewHolder extends TypedGroupedViewHolder<CategoryItemContent> {
    public final Lazy binding;

    public ProductViewHolder(ViewGroup parent) {
        super(parent, 2131558507);
        // The binding is created on first access and reused across rebinds.
        this.binding = LazyKt.lazy(new BindingFactory(this, 2));
    }

    @Override
    public final void bindData(CategoryItemContent data) {
        RelativeImageTextBinding itemBinding = (RelativeImageTextBinding) this.binding.getValue();
        ContentModel contentModel = data.data;
        SpdyConnectionHelper.loadImageWithPlaceholder(itemBinding.icon, contentModel.getImageUrl(), null);
        String name = contentModel.getName();
        itemBinding.label.setText(name);
        // A new listener on each bind keeps the click tied to the current item.
        itemBinding.root.setOnClickListener(new SectionClickListener(data, 25, this));
    }
}
