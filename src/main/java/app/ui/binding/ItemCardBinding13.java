/*
 * Abstract data-binding base for an item card. It holds final references to the card's layouts,
 * images, two Lottie animations, price layout, three rolling text views, six labels and a divider.
 * It also declares public data fields and abstract setters that a concrete binding implements to
 * push values into those views. The constructor only stores the views and binds no values. The
 * data fields are public and written without locking, so callers and the subclass share them
 * directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.section2.TimeDealCardViewHolder;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.gmarketui.widget.RollingTextView;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;

/**
 * Every view field is final and set only in the constructor; the binding logic lives in
 * subclasses.
 */
public abstract class ItemCardBinding13 extends androidx.databinding.ViewDataBinding {
    public final LinearLayoutCompat containerLayout;

    /** The card's root, which the deal card's offset is applied to (DispatchingObserver 3). */
    public android.view.View getContainer() {
        // Returns the binding root, not containerLayout. Code that needs the inner linear layout
        // must use that field directly.
        return getRoot();
    }
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final CardInfoView cardInfoView;
    public final AppCompatImageView thumbnailImage;
    public final AppCompatImageView badgeImage;
    public final LottieAnimationViewEx leftAnimation;
    public final LottieAnimationViewEx rightAnimation;
    public final PriceWithCouponLayout priceLayout;
    public final RollingTextView titleView;
    public final RollingTextView subtitleView;
    public final RollingTextView rankingView;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelView1;
    public final AppCompatTextView labelView2;
    public final AppCompatTextView labelView3;
    public final AppCompatTextView labelView4;
    public final AppCompatTextView labelView5;
    public final AppCompatTextView labelView6;
    public final View divider;
    /**
     * Holder associated with this card. It stays null until assigned from outside.
     */
    public TimeDealCardViewHolder viewData;
    /**
     * Boxed Booleans let an unset value (null) stay distinct from false. Nothing in this class
     * reads them.
     */
    public Boolean soldOutFlag;
    public String titleText;
    public Boolean freeShippingFlag;
    /**
     * Card data object. This class declares no setter for it, so it is assigned directly or by a
     * subclass.
     */
    public ItemCard itemCard;
    public String priceText;
    public Boolean favoriteFlag;
    /** The values as the time deal card's binding (ItemCardBinding14) stores them in its setters. */
    public String subtitleText;
    /**
     * Like the other Boolean fields, these start as null, and no setter for these three is
     * declared here.
     */
    public Boolean visibleFlag;
    public Boolean enabledFlag;
    public Boolean selectedFlag;

    /**
     * Abstract setters; each concrete binding defines how the value reaches the views.
     */
    public abstract void setFavorite(Boolean bool);
    public abstract void setFreeShipping(Boolean bool);
    public abstract void setPriceText(String str);
    public abstract void setSoldOut(Boolean bool);
    /**
     * Takes a CharSequence while subtitleText is a String, so an implementation storing it there
     * has to convert it.
     */
    public abstract void setSubtitle(CharSequence string);

    public ItemCardBinding13(androidx.databinding.DataBindingComponent bindingComponent, View view, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout,
                             ConstraintLayout constraintLayout2, CardInfoView cardInfoView, AppCompatImageView appCompatImageView,
                             AppCompatImageView appCompatImageView2, LottieAnimationViewEx lottieAnimationViewEx,
                             LottieAnimationViewEx lottieAnimationViewEx2, PriceWithCouponLayout priceWithCouponLayout,
                             RollingTextView rollingTextView, RollingTextView rollingTextView2, RollingTextView rollingTextView3,
                             AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
                             AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5,
                             AppCompatTextView appCompatTextView6, View view2) {
        super(0, view, bindingComponent);
        // Views are assigned in constructor order. Swapping two arguments of the same type, such
        // as the six AppCompatTextViews, still compiles but binds the wrong views.
        this.containerLayout = linearLayoutCompat;
        this.topLayout = constraintLayout;
        this.bottomLayout = constraintLayout2;
        this.cardInfoView = cardInfoView;
        this.thumbnailImage = appCompatImageView;
        this.badgeImage = appCompatImageView2;
        this.leftAnimation = lottieAnimationViewEx;
        this.rightAnimation = lottieAnimationViewEx2;
        this.priceLayout = priceWithCouponLayout;
        this.titleView = rollingTextView;
        this.subtitleView = rollingTextView2;
        this.rankingView = rollingTextView3;
        this.iconImage = appCompatImageView3;
        this.labelView1 = appCompatTextView;
        this.labelView2 = appCompatTextView2;
        this.labelView3 = appCompatTextView3;
        this.labelView4 = appCompatTextView4;
        this.labelView5 = appCompatTextView5;
        this.labelView6 = appCompatTextView6;
        this.divider = view2;
    }
}
