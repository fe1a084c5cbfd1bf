/*
 * Binds a home carousel item card: deal frames, tracking and click area, badge and tag images, a
 * label tinted with the theme color, appeal text, price with coupon, name and card info. Coupon
 * data comes from two places. At bind time it comes from the view model's couponResponseMap. After
 * onShown, dataObserver also watches couponState until stopAnimation removes it.
 * updatePriceCoupons copies a matching coupon into the item and redraws the price. While it is
 * registered as a lifecycle observer, each onResume posts the current item's impression tracking.
 */
package app.task;

import app.dispatch.AreaClickAction;
import app.dispatch.TrackingOriginSupplier;

import app.ui.binding.CardInfoBinding2;

import app.syrotro.corner.SwitchLambda;

import app.arch.event.EventKeyOwner;
import app.arch.event.EventObserver;

import app.search.viewholder.BaseResultViewHolder;

import app.util.ItemTextUtils;

import app.annotations.ClickDispatcher;

import app.image.ImageUtils;

import util.AppUtils;

import app.home.model2.ColorSource;
import app.home.model2.CarouselChildViewData;

import app.diff2.DiffableItem;

import log.LogDispatcher;

import tracking.AreaBuilder;

import com.ebay.kr.mage.common.extension.GlideImageOptions;

import com.ebay.kr.common.CommonHelper;

import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.data.GoodsWithCouponData;
import com.ebay.kr.main.domain.home.content.section.manager.ContentType;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ralmelix.gds.component.common.ItemScaleType;
import cardinfo.CardInfoFactory;
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import androidx.media3.common.audio.AppUiUtils;

/**
 * View holder for an item card inside a home carousel.
 */

public final class ItemCardViewHolder extends BaseResultViewHolder implements DefaultLifecycleObserver, EventKeyOwner {
    public final CardInfoBinding2 binding;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Wraps SwitchLambda(this, 4). It is attached to couponState in onShown and detached in
     * stopAnimation.
     */
    public final EventObserver dataObserver;
    /**
     * A random UUID made per holder in the constructor and returned by getEventHandleKey.
     */
    public final String eventHandleKey;
    /**
     * 8 dp in pixels using the system display density; for example, a density of 3.0 gives 24.0
     * px.
     */
    public final float elevationPx;
    public final ContentViewModel viewModel;

    private static final CardInfoBinding2 inflate(ViewGroup viewGroup) {
        // Inflated without attaching to the parent.
        CardInfoBinding2 bind = (CardInfoBinding2) ItemTextUtils.inflateBinding(viewGroup, 2131558943, viewGroup, false);
        return bind;
    }

    public ItemCardViewHolder(ViewGroup viewGroup, LifecycleOwner lifecycleOwner, ContentViewModel contentViewModel) {

        this(inflate(viewGroup), lifecycleOwner, contentViewModel);
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        int isDeal;
        int visibility;
        String areaCode;
        String labelText;
        // The item must be a CarouselChildViewData, otherwise this cast throws.
        CarouselChildViewData carouselChildViewData = (CarouselChildViewData) diffableItem;
        final CardInfoBinding2 cardInfoBinding = this.binding;
        // Posts a DispatchTask to the card view, so it runs later on the view's message queue, not
        // during this bind.
        cardInfoBinding.cardView.post(new DispatchTask(cardInfoBinding, 0, carouselChildViewData, this));
        ContentType contentType = carouselChildViewData.templateCode;
        if (contentType == ContentType.ItemCarouselDeal) {
            isDeal = 1;
        } else {
            isDeal = 0;
        }
        int rightVisibility = 8;
        // isDeal ^ 1 is nonzero only when isDeal is 0. So the left frame is GONE (8) for other
        // templates and VISIBLE (0) for ItemCarouselDeal.
        if ((isDeal ^ 1) != 0) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        cardInfoBinding.leftFrame.setVisibility(visibility);
        // The right frame follows the same rule, so both frames show only for ItemCarouselDeal.
        if (contentType == ContentType.ItemCarouselDeal) {
            rightVisibility = 0;
        }
        cardInfoBinding.rightFrame.setVisibility(rightVisibility);
        final AreaBuilder areaBuilder = new AreaBuilder(cardInfoBinding.cardView);
        final ItemCard data = carouselChildViewData.data;
        UTSTrackingDataV2 uts = data.getUts();
        // The area code and origin are set only when the UTS data has a non-empty area code; the
        // origin also has to be non-empty.
        if (!(uts == null || (areaCode = uts.getAreaCode()) == null || areaCode.length() <= 0)) {
            areaBuilder.areaCode = new AreaClickAction(areaCode, 1);
            String origin = uts.getOrigin();
            if (origin != null && origin.length() > 0) {
                areaBuilder.origin = new TrackingOriginSupplier(uts, 1);
            }
        }
        // The click handler is set whether or not any tracking data exists.
        areaBuilder.clickListener = new ClickDispatcher(this, 5, carouselChildViewData);
        areaBuilder.build();
        String imageUrl = data.getImageUrl();
        // visibility is reused as a scratch value for each view below: 0 is VISIBLE and 8 is GONE.
        if (imageUrl == null || imageUrl.length() <= 0) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        AppCompatImageView badgeView = cardInfoBinding.badge;
        badgeView.setVisibility(visibility);
        // The view's visibility is read back, so the image loads only when the URL was non-empty.
        if (badgeView.getVisibility() == 0) {
            String imageUrl2 = data.getImageUrl();
            if (imageUrl2 != null) {
                GlideImageOptions glideImageOptions = new GlideImageOptions();
                // Placeholder drawable shown while the badge image loads.
                glideImageOptions.placeHolderImageResId = 2131231951;
                ImageUtils.loadImageWithOptions(badgeView, imageUrl2, glideImageOptions, null, true, 106);
            }
        }
        TextView labelView = cardInfoBinding.subtitleText;
        Drawable background = labelView.getBackground();
        String themeColor = carouselChildViewData.themeColor;
        // Parse the theme color; falls back to black when it is invalid.
        Object color;
        // Cleans the text, rejects empty input, adds a leading '#' if missing and cuts to 9
        // characters ('#' plus 8 hex digits). Any exception, including from Color.parseColor, ends
        // up as a failed Result.
        try {
            String colorText = AppUtils.removeWhitespace(themeColor);
            StringBuffer stringBuffer = new StringBuffer(colorText);
            if (stringBuffer.length() == 0) {
                throw new IllegalArgumentException("Empty string is invalid");
            }
            if (!kotlin.text.StringsKt.startsWith(stringBuffer, '#', false)) {
                stringBuffer.insert(0, '#');
            }
            // Example: "1234567890" becomes "#1234567890" (11 characters) and is cut to
            // "#12345678".
            if (stringBuffer.length() > 9) {
                stringBuffer.setLength(9);
            }
            color = ResultJvm.constructor_impl(Color.parseColor(stringBuffer.toString()));
        } catch (Throwable th) {
            color = kotlin.ResultKt.createFailure(th);
        }
        // A failure is logged and replaced with opaque black (0xFF000000); on success color holds
        // the parsed ARGB int.
        Throwable error = ResultJvm.exceptionOrNull_impl(color);
        if (error != null) {
            LogDispatcher.instance.logError(error);
            color = -16777216;
        }
        background.setTint(((Number) color).intValue());
        ColorSource imageLabel = data.getImageLabel();
        // The label is shown only when the image label has non-empty text. setText below still
        // runs, with null when there is no label.
        if (imageLabel == null || (labelText = imageLabel.getText()) == null || labelText.length() <= 0) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        labelView.setVisibility(visibility);
        ColorSource imageLabel2 = data.getImageLabel();
        if (imageLabel2 != null) {
            labelText = imageLabel2.getText();
        } else {
            labelText = null;
        }
        labelView.setText(labelText);
        String appealText1 = data.getAppealText1();
        if (appealText1 == null || appealText1.length() <= 0) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        TextView appealView = cardInfoBinding.titleText;
        appealView.setVisibility(visibility);
        // The text is set only when the appeal text is non-empty.
        if (appealView.getVisibility() == 0) {
            appealView.setText(data.getAppealText1());
        }
        String tagImageUrl = data.getTagImageUrl();
        if (tagImageUrl == null || tagImageUrl.length() <= 0) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        AppCompatImageView thumbnailView = cardInfoBinding.thumbnail;
        thumbnailView.setVisibility(visibility);
        // The tag image goes into the thumbnail view, and only when its URL is non-empty.
        if (thumbnailView.getVisibility() == 0) {
            String tagImageUrl2 = data.getTagImageUrl();
            if (tagImageUrl2 != null) {
                ImageUtils.loadImageWithOptions(thumbnailView, tagImageUrl2, (GlideImageOptions) null, null, false, 126);
            }
        }
        LinkedHashMap linkedHashMap = this.viewModel.couponResponseMap;
        List couponItems;
        // Coupon results are keyed by the item's moduleKey. If none exist yet, the price is drawn
        // from the item's own data.
        if (linkedHashMap != null && (couponItems = (List) linkedHashMap.get(carouselChildViewData.moduleKey)) != null) {
            updatePriceCoupons(couponItems);
        } else {
            cardInfoBinding.priceLayout.setPriceWithCoupon(HomePriceWithCouponInfoSealed.from(data, ItemScaleType.MEDIUM));
        }
        cardInfoBinding.detailText.setText(data.getItemName());
        // Receives both the badge and the label views along with the item data.
        CommonHelper.setCardDescription(badgeView, data, labelView);
        cardInfoBinding.cardInfo.setCardInfo(CardInfoFactory.from(data, ItemScaleType.MEDIUM));
    }

    @Override
    public final String getEventHandleKey() {
        return this.eventHandleKey;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Runs on every resume of the lifecycle owner while this holder is registered. The current
        // item's impression UTS goes to the view model.
        UTSTrackingDataV2 uts = ((CarouselChildViewData) getItem()).data.getImpressionUts();
        this.viewModel.postUtsTracking(uts);
    }

    @Override
    public final void onShown() {
        LifecycleOwner owner = this.lifecycleOwner;
        // Removing before adding keeps this holder registered only once when onShown repeats.
        owner.getLifecycle().removeObserver(this);
        owner.getLifecycle().addObserver(this);
        // Coupon updates reach the holder only between onShown and stopAnimation.
        this.viewModel.couponState.observe(owner, this.dataObserver);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void stopAnimation() {
        super.stopAnimation();
        // Undoes both registrations made in onShown.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
        this.viewModel.couponState.removeObserver(this.dataObserver);
    }

    public final void updatePriceCoupons(List<GoodsWithCouponData> list) {
        Map map;
        int capacity;
        if (list != null) {
            // The index map is sized for the list, but never below 16. For example, 10 items give
            // a Kotlin mapCapacity of 14, which is raised to 16.
            int expected = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            if (expected < 16) {
                capacity = 16;
            } else {
                capacity = expected;
            }
            map = new LinkedHashMap(capacity);
            for (Object next : list) {
                // Keys are item numbers; if two entries share a number, the later one replaces the
                // earlier.
                map.put(((GoodsWithCouponData) next).getItemNo(), next);
            }
        } else {
            map = null;
        }
        if (map != null) {
            GoodsWithCouponData goodsWithCouponData = (GoodsWithCouponData) map.get(((CarouselChildViewData) getItem()).data.getItemNo());
            // The coupon is copied onto the current item only for a matching entry with a non-null
            // coupon; otherwise the item keeps its existing coupon. A null list skips the lookup.
            // In both cases the price is redrawn below.
            if (!(goodsWithCouponData == null || goodsWithCouponData.getCoupon() == null)) {
                ((CarouselChildViewData) getItem()).data.setCoupon(goodsWithCouponData.getCoupon());
            }
        }
        this.binding.priceLayout.setPriceWithCoupon(HomePriceWithCouponInfoSealed.from(((CarouselChildViewData) getItem()).data, ItemScaleType.MEDIUM));
    }

    private ItemCardViewHolder(CardInfoBinding2 cardInfoBinding, LifecycleOwner lifecycleOwner, ContentViewModel contentViewModel) {

        super(cardInfoBinding.getRoot());
        this.viewModel = contentViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.binding = cardInfoBinding;
        // A fresh key is made for each holder instance.
        this.eventHandleKey = UUID.randomUUID().toString();
        this.elevationPx = Resources.getSystem().getDisplayMetrics().density * 8.0f;
        AppUiUtils.applyRippleEffect(cardInfoBinding.getRoot(), false, true, false);
        // Runs RequestLayoutRunnable type 0 once, just before the root's first draw.
        androidx.core.view.OneShotPreDrawListener.add(cardInfoBinding.getRoot(), new RequestLayoutRunnable(cardInfoBinding.getRoot(), 0));
        // Coupon updates are routed back to this holder through SwitchLambda case 4.
        this.dataObserver = new EventObserver(this, new SwitchLambda(this, 4));
    }
}
