/*
 * Binds a content card: builds the image's accessibility description from an ad marker, a label
 * and an optional position suffix, loads the image when its URL is non-empty, attaches a click
 * listener and sets the main text. The constructor passes the inflated binding and the lifecycle
 * owner to TrackingViewHolder and keeps the view model, which getIntentProcessor returns.
 */
package app.dispatch;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;

import app.diff2.DiffableItem;
import app.home.model2.BannerComponentModel;
import app.image.ImageUtils;
import plugin.Initializer;
import app.tracking.view.TrackingViewHolder;
import app.ui.binding.ViewBindingBase;
import app.util.ItemTextUtils;

import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;

/**
 * Content Card ViewHolder
 */
public final class ContentCardViewHolder extends TrackingViewHolder {

    public final ContentViewModel viewModel;

    public ContentCardViewHolder(ViewGroup parent, LifecycleOwner lifecycleCallback, ContentViewModel viewModel) {
        super(
            (ViewBindingBase) ItemTextUtils.inflateBinding(parent, 2131558922, parent, false),
            lifecycleCallback,
            null
        );
        this.viewModel = viewModel;
    }

    @Override
    public final void bindData(DiffableItem item) {
        // The item must be a BannerComponentModel, or the cast throws ClassCastException.
        BannerComponentModel data = (BannerComponentModel) item;
        ViewBindingBase binding = (ViewBindingBase) this.binding;

        AppCompatImageView imageView = binding.imageView;

        // Parts are appended with no separator: an ad with no alternative text and main text
        // "Sale" at span size 0 gives "ADSale".
        StringBuilder sb = new StringBuilder();

        if (data.isAd()) sb.append("AD");
        String label = data.getAlternativeText();
        if (label == null) {
            label = data.getMainText();
        }
        if (label != null) {
            sb.append(label);
        }
        // The suffix is a string resource formatted with span size and then position, and is added
        // only for a positive span size.
        if (data.getSpanSize() > 0) {
            String separator = String.format(imageView.getContext().getString(2131886194), data.getSpanSize(), data.getPosition());
            sb.append(separator);
        }

        // 접근성: contentDescription
        imageView.setContentDescription(sb);

        String imageUrl = data.getImageUrl();
        // A null or empty URL skips loading, and the image view is not touched by this step.
        if (imageUrl != null && imageUrl.length() > 0) {
            ImageUtils.loadImageWithOptions(
                imageView,
                data.getImageUrl(),
                null,
                null,
                true,
                110
            );
        }

        // 동작: 클릭 리스너
        imageView.setOnClickListener(new ActionClickListener(imageView, 1, data, this));

        binding.textView.setText(data.getMainText());
    }

    @Override
    public final Initializer getIntentProcessor() {
        // The view model supplied at construction serves as this holder's intent processor.
        return viewModel;
    }

}
