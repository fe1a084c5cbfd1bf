/*
 * Abstract data binding for an item card. It holds the card's views, including an included layer
 * binding, image and Lottie views, a price-with-coupon layout and several text views. It also has
 * public data fields for the item card, its holder, texts, rank and display flags. The constructor
 * stores each passed view in its field, the data fields start null, and the abstract setters are
 * left for a concrete binding to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.section2.ItemCardHolder;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;

public abstract class ItemCardBinding17 extends ViewDataBinding {
    public final LottieAnimationViewEx actionButton;
    public final AppCompatImageView viewCountImage;
    /**
     * Binding of an included layout, distinct from hspLayerContainer, which is a plain
     * ConstraintLayout view.
     */
    public final ItemCardBinding21 hspLayer;
    public final CardInfoView cardInfoView;
    public final AppCompatImageView itemImage;
    public final LottieAnimationViewEx viewCountLottie;
    public ItemCardHolder couponModel;
    public final AppCompatTextView statusText;
    public String discountText;
    public String couponText;
    public final View dividerView;
    public final ConstraintLayout hspLayerContainer;
    public ItemCard itemCard;
    public String itemTitle;
    public final ConstraintLayout viewCountLayout;
    public final ConstraintLayout rootLayout;
    public final PriceWithCouponLayout priceView;
    /**
     * Boxed, so rank and the Boolean flags below can be null as well as set.
     */
    public Integer rank;
    public final AppCompatImageView badgeImage;
    public String priceText;
    public String subtitleText;
    public final AppCompatTextView viewCountText;
    public final AppCompatTextView brandText;
    public Boolean showBadge;
    public Boolean showCoupon;
    public Boolean showDelivery;
    public Boolean showRating;
    /** Whether the deal has not opened yet (ItemCardHolder sets it; a click then shows the open guide). */
    public Boolean beforeOpen;
    public final CardView cardView;

    public ItemCardBinding17(DataBindingComponent bindingComponent, View view, CardView cardView, ItemCardBinding21 itemCardBinding21, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, CardInfoView cardInfoView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LottieAnimationViewEx lottieAnimationViewEx, LottieAnimationViewEx lottieAnimationViewEx2, PriceWithCouponLayout priceWithCouponLayout, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, View view2) {
        // 2 is the number of observable local fields registered with ViewDataBinding.
        super(2, view, bindingComponent);
        this.cardView = cardView;
        this.hspLayer = itemCardBinding21;
        // The three ConstraintLayout arguments go, in order, to hspLayerContainer, rootLayout and
        // viewCountLayout, and the three text views to statusText, brandText and viewCountText.
        // Each group shares one type, so swapped arguments still compile and bind the wrong views.
        this.hspLayerContainer = constraintLayout;
        this.rootLayout = constraintLayout2;
        this.viewCountLayout = constraintLayout3;
        this.cardInfoView = cardInfoView2;
        // Image arguments map in order to itemImage, viewCountImage, then badgeImage; the two
        // Lottie views go to actionButton, then viewCountLottie.
        this.itemImage = appCompatImageView;
        this.viewCountImage = appCompatImageView2;
        this.actionButton = lottieAnimationViewEx;
        this.viewCountLottie = lottieAnimationViewEx2;
        this.priceView = priceWithCouponLayout;
        this.badgeImage = appCompatImageView3;
        this.statusText = appCompatTextView;
        this.brandText = appCompatTextView2;
        this.viewCountText = appCompatTextView3;
        this.dividerView = view2;
    }

    /**
     * Declared without a body; each concrete binding decides how the value is stored and applied.
     */
    public abstract void setCouponText(String str);

    public abstract void setRank(Integer num);

    public abstract void setBadgeText(String str);

    public abstract void setPriceText(String str);

    public abstract void setShowCoupon(Boolean bool);

    public abstract void setShowDelivery(Boolean bool);

    public abstract void setShowRating(Boolean bool);

    public abstract void setImageUrl(String str);

    public abstract void setSubtitleText(String str);
}
