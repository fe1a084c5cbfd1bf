/*
 * Abstract data binding that holds the views of a card layout, plus three variables for a concrete
 * subclass to bind. The constructor stores the 28 views it is given and also looks up four more
 * views by id under the root. Those four therefore depend on the inflated layout rather than on
 * the caller. viewModel, listener and itemCardData are plain fields; viewModel's setter is
 * abstract here, so the subclass decides what gets marked for rebinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.ItemCardGeneralItem;
import app.search.viewholder.CompactCardHolder;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.ui.ComparePriceContainerLayout;

public abstract class ItemCardGeneralBinding7 extends ViewDataBinding {

    public final CardInfoView cardInfoView;

    public final ComparePriceContainerLayout comparePriceContainer;

    public final ConstraintLayout rootLayout;

    public final CardView cardView;

    public final LinearLayout badgeContainer;

    public final ProgressBar loadingBar;

    public final AppCompatTextView priceText;

    public final View dividerTop;

    public final View dividerBottom;

    public final ConstraintLayout priceLayout;

    public final PriceWithCouponLayout priceWithCouponLayout;

    public final ConstraintLayout titleLayout;

    public final ImageDisplayTextView primaryImageText;

    public final ImageDisplayTextView secondaryImageText;

    /**
     * The seven icon slots are filled, in order, from the constructor's iconFirst to iconSeventh
     * parameters; none of them is looked up by id.
     */
    public final AppCompatImageView iconFirst;

    public final AppCompatImageView iconSecond;

    public final AppCompatImageView iconThird;

    public final AppCompatImageView iconFourth;

    public final AppCompatImageView iconFifth;

    public final AppCompatImageView iconSixth;

    public final AppCompatImageView iconSeventh;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView discountText;

    public final AppCompatTextView couponText;

    public final AppCompatTextView ratingText;

    public final AppCompatTextView reviewText;

    public final AppCompatTextView deliveryText;

    /**
     * Read by a subclass's bindings; assigning the field directly runs no code, so nothing is
     * marked dirty, and setViewModel is the method meant for that.
     */
    public ItemCardGeneralItem viewModel;

    /** Sets [viewModel] and marks the card's item rows for the next rebind. */
    public abstract void setViewModel(ItemCardGeneralItem viewModel);

    public CompactCardHolder listener;

    /**
     * A plain field like viewModel; assigning it schedules no rebind.
     */
    public ItemCardGeneralViewModelData.ItemCardData itemCardData;

    /**
     * The row's video and live views, found by id under the root: the play button over the
     * thumbnail, the time bar's background and smile mark, and the live tag's text. Null where the
     * layout has no such view.
     */
    public final AppCompatImageView ivCompare;
    public final View vImage;
    public final AppCompatImageView ivSmile;
    public final AppCompatTextView tv;

    /**
     * Takes 28 views, none of them checked for null, so a null argument leaves that field null.
     */
    public ItemCardGeneralBinding7(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout,
                                      CardInfoView cardInfoView, ComparePriceContainerLayout comparePriceContainer, ConstraintLayout titleLayout, ConstraintLayout priceLayout,
                                      PriceWithCouponLayout priceWithCouponLayout, CardView cardView, ImageDisplayTextView primaryImageText, ImageDisplayTextView secondaryImageText,
                                      AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird, AppCompatImageView iconFourth,
                                      AppCompatImageView iconFifth, AppCompatImageView iconSixth, AppCompatImageView iconSeventh,
                                      LinearLayout badgeContainer, ProgressBar loadingBar, AppCompatTextView titleText, AppCompatTextView subtitleText,
                                      AppCompatTextView priceText, AppCompatTextView discountText, AppCompatTextView couponText,
                                      AppCompatTextView ratingText, AppCompatTextView reviewText, AppCompatTextView deliveryText,
                                      View dividerTop, View dividerBottom) {
        super(0, _root, _bindingComponent);
        // Each field keeps the exact view passed in. The parameter order differs from the field
        // declaration order, so positional callers must follow the constructor's list; for
        // example, iconFirst to iconSeventh come right after secondaryImageText.
        this.rootLayout = rootLayout;
        this.cardInfoView = cardInfoView;
        this.comparePriceContainer = comparePriceContainer;
        this.titleLayout = titleLayout;
        this.priceLayout = priceLayout;
        this.priceWithCouponLayout = priceWithCouponLayout;
        this.cardView = cardView;
        this.primaryImageText = primaryImageText;
        this.secondaryImageText = secondaryImageText;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.iconSeventh = iconSeventh;
        this.badgeContainer = badgeContainer;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.couponText = couponText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.deliveryText = deliveryText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        // findViewById searches root's whole subtree and returns the first match; if the view
        // found is not an AppCompatImageView, the cast throws ClassCastException during
        // construction.
        this.ivCompare = (AppCompatImageView) _root.findViewById(com.ebay.kr.ralmelix.R.id.ivCompare);
        // Kept as a plain View, so a view of any type with this id is accepted.
        this.vImage = _root.findViewById(com.ebay.kr.ralmelix.R.id.vImage);
        this.ivSmile = (AppCompatImageView) _root.findViewById(com.ebay.kr.ralmelix.R.id.ivSmile);
        // Like the other three, it is resolved once here and is not looked up again if the views
        // under root change later.
        this.tv = (AppCompatTextView) _root.findViewById(com.ebay.kr.ralmelix.R.id.tv);
    }
}
