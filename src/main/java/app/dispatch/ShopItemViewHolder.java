/*
 * Binds one card of a spanned grid: shows the background image and event logo only when their URLs
 * are non-empty, posts a title task, shows the title header only at adapter position 0 and the
 * divider everywhere else, sets up click tracking, toggles a badge and sets the accessibility
 * description. Adapter position reaches the header and divider choice through getVisibilityFlag.
 * The public constructor inflates the binding and the private one passes its root to the
 * superclass.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.annotations.ClickDispatcher;
import tracking.AreaBuilder;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.home.model2.SpannedGridChildViewData;
import app.image.ImageUtils;
import app.ui.binding.ContentBindingBase;
import app.util.ItemTextUtils;

import com.ebay.kr.mage.common.extension.GlideImageOptions;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import androidx.media3.common.audio.AppUiUtils;

public final class ShopItemViewHolder extends GroupedViewHolder {

    /**
     * Set once in the private constructor and read by every bind.
     */
    public final ContentBindingBase binding;

    public ShopItemViewHolder(ViewGroup parent) {
        this((ContentBindingBase) ItemTextUtils.inflateBinding(parent, 2131558926, parent, false));
    }

    private ShopItemViewHolder(ContentBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The holder's position in its adapter: 0 for the first card, which shows the title header;
     * every later card shows the divider instead.
     */
    public final int getVisibilityFlag() {
        // Returns RecyclerView.NO_POSITION (-1) when the holder is not bound to an adapter, which
        // hides the header and shows the divider.
        return getBindingAdapterPosition();
    }

    @Override
    public final void bindData(DiffableItem item) {
        // The item must be a SpannedGridChildViewData, or the cast throws ClassCastException.
        SpannedGridChildViewData data = (SpannedGridChildViewData) item;
        ContentBindingBase binding = this.binding;

        AppUiUtils.applyRippleEffect(binding.getRoot(), false, true, false);

        String backgroundImageUrl = data.backgroundImageUrl;

        boolean hasBackgroundImage = backgroundImageUrl != null && backgroundImageUrl.length() > 0;

        boolean isBackgroundImageVisible = hasBackgroundImage;

        // Visibility is set on every bind, so a recycled card hides a background image left by its
        // previous item.
        int visibility = isBackgroundImageVisible ? View.VISIBLE : View.GONE;
        AppCompatImageView iconView = binding.backgroundImageView;
        iconView.setVisibility(visibility);

        if (isBackgroundImageVisible) {
            String url = data.backgroundImageUrl;

            if (url != null) {
                GlideImageOptions options = new GlideImageOptions();
                options.placeHolderImageResId = 2131231951;
                // Unlike the banner holder, the resize flag is false here.
                ImageUtils.loadImageWithOptions(iconView, url, options, null, false, 106);
            }
        }

        String eventLogoUrl = data.eventLogoUrl;

        boolean hasEventLogo = eventLogoUrl != null && eventLogoUrl.length() > 0;

        boolean isEventLogoVisible = hasEventLogo;

        int visibility2 = isEventLogoVisible ? View.VISIBLE : View.GONE;
        AppCompatImageView iconView2 = binding.eventLogoImageView;
        iconView2.setVisibility(visibility2);

        if (isEventLogoVisible) {
            // The logo loads with no options, so no placeholder is set.
            ImageUtils.loadImageWithOptions(iconView2, data.eventLogoUrl, null, null, false, 126);
        }
        TitleRunnable titleRunnable = new TitleRunnable(binding, 0, data);
        TextView titleView = binding.titleView;
        Runnable action = titleRunnable;
        // The task runs later on the UI thread, after this bind returns, so it finds the title and
        // subtitle already set below.
        titleView.post(action);

        String title = data.title;

        // 제목이 있고 첫 번째 위치일 때만 제목 영역을 표시
        boolean showTitleLayout = title != null && title.length() > 0 && getVisibilityFlag() == 0;

        // Example: title "New" at position 0 shows the header; the same title at position 3, or an
        // empty title at 0, hides it.
        int visibility3 = showTitleLayout ? View.VISIBLE : View.GONE;
        binding.titleLayout.setVisibility(visibility3);

        titleView.setText(title);

        binding.subtitleView.setText(data.subtitle);

        // The divider is the complement of the first-card test: visible at any position other than
        // 0, including -1.
        int visibility4 = getVisibilityFlag() != 0 ? View.VISIBLE : View.GONE;
        binding.dividerView.setVisibility(visibility4);

        View itemView = this.itemView;

        AreaBuilder areaBuilder = new AreaBuilder(itemView);

        UTSTrackingDataV2 trackingData = data.clickTracking;
        if (trackingData != null) {
            String areaCode = trackingData.getAreaCode();
            if (areaCode != null && areaCode.length() > 0) {
                // An empty area code skips both area and origin tracking.
                areaBuilder.areaCode = new AreaClickAction(areaCode, 0);
                String origin = trackingData.getOrigin();
                if (origin != null && origin.length() > 0) {
                    areaBuilder.origin = new TrackingOriginSupplier(trackingData, 0);
                }
            }
        }
        // Unlike the banner holder, the click listener is set on every bind, with or without
        // tracking data.
        areaBuilder.clickListener = new ClickDispatcher(this, 2, data);
        areaBuilder.build();
        int visibility5 = data.showBadge ? View.VISIBLE : View.GONE;
        binding.badgeView.setVisibility(visibility5);
        String text1 = data.description;
        String text2 = data.descriptionSuffix;
        // 보조 설명이 있으면 공백으로 이어 붙임
        String updated = text2 != null && text2.length() != 0 ? (text1 != null ? text1 + " " + text2 : text2) : text1;
        itemView.setContentDescription(updated);
    }
}
