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

/**
 * Abstract binding for an item card. Model fields are boxed or reference types, so each can be
 * null, which differs from false or zero.
 */
public abstract class ItemCardBinding17 extends ViewDataBinding {
    public final LottieAnimationViewEx animation;
    public final AppCompatImageView badgeImage;
    public final ItemCardBinding21 cardInfoInclude;
    public final CardInfoView cardInfoView;
    public final AppCompatImageView costImageView;
    public final LottieAnimationViewEx couponAnimation;
    public ItemCardHolder couponModel;
    public final AppCompatTextView couponText;
    public String couponText1;
    public String couponText2;
    public final View dividerView;
    public final ConstraintLayout frameLayout;
    public ItemCard itemCard;
    public String itemTitle;
    public final ConstraintLayout layoutMiddle;
    public final ConstraintLayout layoutTop;
    public final PriceWithCouponLayout priceView;
    public Integer rank;
    public final AppCompatImageView rankView;
    public String rating;
    public String ratingCount;
    public final AppCompatTextView ratingCountText;
    public final AppCompatTextView ratingText;
    public Boolean showBadge;
    public Boolean showCoupon;
    public Boolean showDelivery;
    public Boolean showRating;
    public final CardView shrinkableItemCardFrame;

    /**
     * Same-typed arguments bind by position, and a swap compiles silently. The ConstraintLayouts
     * go to frameLayout, layoutTop and layoutMiddle in that order. The image views go to
     * costImageView, badgeImage and rankView, the last of these coming after priceView. The Lottie
     * views go to animation and couponAnimation. The text views go to couponText, ratingText and
     * ratingCountText.
     */
    public ItemCardBinding17(DataBindingComponent bindingComponent, View view, CardView cardView, ItemCardBinding21 itemCardBinding21, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, CardInfoView cardInfoView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LottieAnimationViewEx lottieAnimationViewEx, LottieAnimationViewEx lottieAnimationViewEx2, PriceWithCouponLayout priceWithCouponLayout, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, View view2) {
        super(2, view, bindingComponent);
        this.shrinkableItemCardFrame = cardView;
        this.cardInfoInclude = itemCardBinding21;
        this.frameLayout = constraintLayout;
        this.layoutTop = constraintLayout2;
        this.layoutMiddle = constraintLayout3;
        this.cardInfoView = cardInfoView2;
        this.costImageView = appCompatImageView;
        this.badgeImage = appCompatImageView2;
        this.animation = lottieAnimationViewEx;
        this.couponAnimation = lottieAnimationViewEx2;
        this.priceView = priceWithCouponLayout;
        this.rankView = appCompatImageView3;
        this.couponText = appCompatTextView;
        this.ratingText = appCompatTextView2;
        this.ratingCountText = appCompatTextView3;
        this.dividerView = view2;
    }

    /**
     * Subclasses decide how each setter stores its value and which dirty bit it marks.
     */
    public abstract void setCouponText1(String str);

    public abstract void setRank(Integer num);

    public abstract void setCouponText2(String str);

    public abstract void setRating(String str);

    public abstract void setShowCoupon(Boolean bool);

    public abstract void setShowDelivery(Boolean bool);

    public abstract void setShowRating(Boolean bool);

    public abstract void setItemTitle(String str);
}
