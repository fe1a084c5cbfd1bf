/*
 * Binds one banner card of a horizontal curation row: loads its image with a placeholder, copies
 * its texts and alternative text into the views, and sets up click handling only when the banner
 * has a landing URL. The public constructor inflates the binding and hands it to the private one,
 * which gives its root to the superclass. Click handling is assembled on an AreaBuilder from the
 * banner's click tracking data, where an origin is attached only after a non-empty area code.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import tracking.AreaBuilder;
import app.annotations.ClickDispatcher;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.home.model2.BannerComponentModel;
import app.home.model2.BannerCurationHorizontalChildViewData;
import app.image.ImageUtils;
import app.ui.binding.ImageTwoTextBinding;
import app.util.ItemTextUtils;
import util.AppUtils;

import com.ebay.kr.mage.common.extension.GlideImageOptions;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import androidx.media3.common.audio.AppUiUtils;

/*
 * BannerViewHolder extends GroupedViewHolder
 *
 * Banner 컴포넌트를 표시하는 ViewHolder
 * 배너 이미지와 텍스트를 바인딩하고, 랜딩 URL이 있으면 클릭 이벤트 처리
 */
public final class BannerViewHolder extends GroupedViewHolder {

    /**
     * Set once in the private constructor; each bind reads its root, icon view and two text views.
     */
    public final ImageTwoTextBinding binding;

    public BannerViewHolder(ViewGroup parent) {
        this((ImageTwoTextBinding) ItemTextUtils.inflateBinding(parent, 2131558928, parent, false));
    }

    private BannerViewHolder(ImageTwoTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bindData(DiffableItem item) {
        // The item must be a BannerCurationHorizontalChildViewData; any other DiffableItem fails
        // this cast with a ClassCastException.
        BannerCurationHorizontalChildViewData itemData = (BannerCurationHorizontalChildViewData) item;

        ImageTwoTextBinding binding = this.binding;

        boolean isLeft = true;
        // Reapplied on every bind, with only the middle of the three flags set true.
        AppUiUtils.applyRippleEffect(binding.getRoot(), false, isLeft, false);

        BannerComponentModel bannerData = itemData.data;

        String imageUrl = bannerData.getImageUrl();

        GlideImageOptions options = new GlideImageOptions();
        // Shown in the icon view until the banner image has loaded.
        options.placeHolderImageResId = 2131231951;

        boolean resizeToBounds = true;

        // 이미지 로딩
        AppCompatImageView iconView = binding.iconView;
        ImageUtils.loadImageWithOptions(iconView, imageUrl, options, null, resizeToBounds, 106);

        String contentDesc = bannerData.getAlternativeText();
        View itemView = binding.getRoot();
        // The alternative text describes the whole card root, not just the image, for
        // accessibility services.
        itemView.setContentDescription(contentDesc);

        String mainText = bannerData.getText1();
        binding.subtitleView.setText(mainText);

        String subText = bannerData.getText2();
        binding.titleView.setText(subText);

        String landingUrl = bannerData.getLandingUrl();

        // A null or empty landing URL skips all click and tracking setup, so no AreaBuilder is
        // built for this bind.
        if (AppUtils.isNotNullOrEmpty(landingUrl)) {
            // 클릭 이벤트 처리
            AreaBuilder areaBuilder = new AreaBuilder(itemView);

            // Tracking Data 추출
            UTSTrackingDataV2 trackingData = bannerData.getClickTracking();
            if (trackingData != null) {
                // Area Code가 존재하면 클릭 시 Area 트래킹 설정
                String areaCode = trackingData.getAreaCode();
                // Null tracking data or an empty area code skips both area and origin tracking, so
                // an origin is never attached on its own.
                if (areaCode != null && areaCode.length() > 0) {
                    // Built with tag 0, so this EmptyTracker's build returns the area code
                    // unchanged.
                    areaBuilder.areaCode = new EmptyTracker(areaCode, 0);

                    // Origin이 존재하면 아이템 트래킹 설정
                    String origin = trackingData.getOrigin();
                    if (origin != null && origin.length() > 0) {
                        areaBuilder.origin = new TrackingOriginSupplier(trackingData, 0);
                    }
                }
            }

            // 클릭 리스너 설정
            areaBuilder.clickListener = new ClickDispatcher(this, 3, itemData);

            areaBuilder.build();
        }
    }
}
