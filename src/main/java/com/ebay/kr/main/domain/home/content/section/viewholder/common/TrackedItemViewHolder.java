/*
 * Binds a spanned-grid card: it shows or hides the main image, event logo, title block and more
 * layout from the item's data, and sets an accessibility description. It wires click tracking
 * whose click opens the item's landing URL through ItemUrlClickListener. Each optional part is
 * shown only when its URL or text is non-null and non-empty, and set to GONE otherwise.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.common;

import app.dispatch.AreaClickAction;
import app.dispatch.TrackingOriginSupplier;

import app.ui.binding.CardLayoutBinding2;

import app.home.model2.SpannedGridChildViewData;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.mage.common.extension.GlideImageOptions;

import app.image.ImageUtils;
import tracking.AreaBuilder;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.util.ItemTextUtils;

public final class TrackedItemViewHolder extends GroupedViewHolder {
    public final CardLayoutBinding2 binding;

    public TrackedItemViewHolder(ViewGroup parent) {
        this(
                (CardLayoutBinding2) ItemTextUtils.inflateBinding(
                        parent, 
                        2131558991, 
                        parent, 
                        false
                )
        );
    }

    private TrackedItemViewHolder(CardLayoutBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bindData(DiffableItem item) {
        SpannedGridChildViewData data = (SpannedGridChildViewData) item;
        CardLayoutBinding2 binding = this.binding;
        AppUiUtils.applyRippleEffect(binding.getRoot(), false, true, false);
        String imageUrl = data.getImageUrl();
        boolean hasImageUrl = imageUrl != null && imageUrl.length() > 0;
        int imageTwoVisibility = hasImageUrl ? 0 : 8;
        AppCompatImageView imageView = binding.imageTwo;
        imageView.setVisibility(imageTwoVisibility);
        // The URL is read again and null-checked before loading; the main image gets a placeholder
        // through GlideImageOptions, while the logo loads with no options.
        if (hasImageUrl) {
            String url = data.getImageUrl();
            if (url != null) {
                GlideImageOptions options = new GlideImageOptions();
                options.placeHolderImageResId = 2131231951;
                ImageUtils.loadImageWithOptions(imageView, url, options, null, true, 106);
            }
        }
        String logoUrl = data.getEventLogoUrl();
        boolean hasLogoUrl = logoUrl != null && logoUrl.length() > 0;
        int imageOneVisibility = hasLogoUrl ? 0 : 8;
        AppCompatImageView imageView2 = binding.imageOne;
        imageView2.setVisibility(imageOneVisibility);
        if (hasLogoUrl) {
            ImageUtils.loadImageWithOptions(imageView2, data.getEventLogoUrl(), null, null, false, 126);
        }
        String title = data.getTitle();
        boolean hasTitle = title != null && title.length() > 0;
        int layoutTwoVisibility = hasTitle ? 0 : 8;
        binding.layoutTwo.setVisibility(layoutTwoVisibility);
        // The title text is set even when layoutTwo has just been set to GONE for a null or empty
        // title.
        binding.labelText.setText(title);
        AreaBuilder builder = new AreaBuilder(binding.getRoot());
        UTSTrackingDataV2 uts = data.getUts();
        // Tracking follows the same rules as in TabViewHolder: the area code needs a non-empty
        // value, and the origin also needs a non-empty origin. The click listener is always set
        // before build.
        if (uts != null) {
            String areaCode = uts.getAreaCode();
            if (areaCode != null && areaCode.length() > 0) {
                builder.areaCode = new AreaClickAction(areaCode, 7);
                String trackingCode = uts.getOrigin();
                if (trackingCode != null && trackingCode.length() > 0) {
                    builder.origin = new TrackingOriginSupplier(uts, 4);
                }
            }
        }
        builder.clickListener = new ItemUrlClickListener(this, data);
        builder.build();
        int layoutOneVisibility = data.isMoreVisible() ? 0 : 8;
        binding.layoutOne.setVisibility(layoutOneVisibility);
        // Joined with ", " by string concatenation, so a null part appears as "null"; e.g. alt
        // text "Sale" and description "Shoes" give "Sale, Shoes".
        String description = data.getTagImageAltText() + ", " + data.getContentDescription();
        this.itemView.setContentDescription(description);
    }
}
