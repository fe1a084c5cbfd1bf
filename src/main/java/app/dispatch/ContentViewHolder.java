/*
 * Binds a banner model into an image-row binding. It builds the root's accessibility description,
 * installs a click listener that carries the model and this holder, and loads the banner image.
 * The lifecycle owner goes straight to the tracking superclass with null as its third argument,
 * and the view model is kept only to be returned from getIntentProcessor.
 */
package app.dispatch;

import app.ui.binding.ImageRowBinding3;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;

import java.util.Arrays;

import app.tracking.view.TrackingViewHolder;
import app.util.ItemTextUtils;
import app.diff2.DiffableItem;
import app.home.model2.BannerComponentModel;
import app.image.ImageUtils;
import plugin.Initializer;

public final class ContentViewHolder extends TrackingViewHolder {
    public final ContentViewModel viewModel;

    public ContentViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, ContentViewModel viewModel) {
        super((ImageRowBinding3) ItemTextUtils.inflateBinding(parent, 2131558924, parent, false), lifecycleOwner, null);
        this.viewModel = viewModel;
    }

    @Override
    public final void bindData(DiffableItem item) {
        BannerComponentModel data = (BannerComponentModel) item;
        ImageRowBinding3 binding = (ImageRowBinding3) this.binding;
        View root = binding.getRoot();
        StringBuilder builder = new StringBuilder();
        // The parts are joined with no separator: an ad titled Sale starts the description as
        // "ADSale", and the position text follows.
        if (data.isAd()) {
            builder.append("AD");
        }
        builder.append(data.getTitle());
        // A position of zero or less adds nothing; for position 3 of 10 the format string gets 3
        // and then 10 as its arguments.
        if (data.getPosition() > 0) {
            builder.append(String.format(itemView.getContext().getString(2131886194),
                    Arrays.copyOf(new Object[]{Integer.valueOf(data.getPosition()), Integer.valueOf(data.getTotalCount())}, 2)));
        }
        // Set on the root, so accessibility services announce the whole row as one item.
        root.setContentDescription(builder);
        root.setOnClickListener(new ActionClickListener(root, 2, data, this));
        String imageUrl = data.getImageUrl();
        ImageUtils.loadImageWithOptions$default(binding.imageView, imageUrl, null, null, true, 110);
    }

    @Override
    public final Initializer getIntentProcessor() {
        return this.viewModel;
    }
}
