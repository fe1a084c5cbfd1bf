/*
 * Binds an EventBannerItem to a single icon view. It loads the model's image, sets an
 * accessibility description and attaches a click listener built from the item and the view.
 */
package app.binding;

import app.ui.binding.IconRowBinding2;

import app.diff2.GroupedViewHolder;
import app.lorriza.content.EventBannerItem;
import app.image.ImageUtils;
import util.AppUtils;

import com.ebay.kr.lorriza.corner.data.ItemModel;
import com.ebay.kr.main.domain.home.content.section.viewholder.SectionClickListener;

import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ImageViewHolder extends TypedGroupedViewHolder<EventBannerItem> {
    public final Lazy binding;

    public ImageViewHolder(ViewGroup parent) {
        super(parent, 2131558519);
        this.binding = LazyKt.lazy(new BindingFactory(this, 8));
    }

    @Override
    public final void bindData(EventBannerItem data) {
        ImageView iconView = ((IconRowBinding2) this.binding.getValue()).iconView;
        ItemModel itemModel = data.data;
        ImageUtils.loadImageWithOptions(iconView, itemModel.getImageUrl(), null, null, false, 126);
        // Uses the name when it is non-null and non-empty; otherwise it falls back to the image
        // alt text, which may itself be null.
        iconView.setContentDescription(AppUtils.isNotNullOrEmpty(itemModel.getName()) ? itemModel.getName() : itemModel.getImageAltText());
        // The listener is replaced on each bind, so it refers to the current item.
        iconView.setOnClickListener(new SectionClickListener(data, 26, iconView));
    }
}
