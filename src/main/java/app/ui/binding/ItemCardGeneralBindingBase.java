/*
 * Holds typed references to every view of a general item card, so that a subclass can bind item
 * data to them. The views arrive once through the constructor and stay in final fields. The two
 * leading icons are also exposed under role names (tooltip anchor, cart button, cart icon) that
 * point at the very same view objects, so a caller reaching a view by either name acts on one
 * widget. Three mutable fields carry the card's handler, its item state element and its item data;
 * they start null and are left for a subclass or caller to fill.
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

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.ui.ComparePriceContainerLayout;
import app.search.viewholder.ItemCardViewHolder2;

/**
 * Abstract because executeBindings and the dirty-flag bookkeeping belong to a subclass; this base
 * only fixes which views exist and under which names.
 */
public abstract class ItemCardGeneralBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final AppCompatImageView icon3;
    public final CardInfoView cardInfoView;
    public final AppCompatImageView icon4;
    public final AppCompatImageView icon5;
    public final AppCompatImageView icon6;
    public final AppCompatImageView icon7;
    public final View dividerBottom;
    public final AppCompatImageView icon1;
    public final View dividerTop;
    public final LinearLayout footerLayout;
    public final AppCompatImageView icon2;

    /**
     * icon1, the ad icon (its click, ItemCardClickListener kind 1, opens the ad tooltip), as the
     * tooltip's anchor (ActionClickListener kind 1).
     */
    public final AppCompatImageView tooltipAnchor;

    /**
     * icon2, the cart button (shown by the item's cart visibility, its click ItemCardClickListener
     * kind 3), which the add-to-cart animation starts from.
     */
    public final AppCompatImageView cartButton;

    /** The cart button ([cartButton]) under the name the card's click listener reads it by. */
    public final AppCompatImageView cartIcon;
    public final ComparePriceContainerLayout priceCompareView;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final ConstraintLayout leftLayout;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final PriceWithCouponLayout priceWithCouponView;
    public final ConstraintLayout rightLayout;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final CardView cardView;
    public final CardView secondCardView;
    public final ImageDisplayTextView imageTextView;
    public final ImageDisplayTextView secondImageTextView;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameters are positional and many share a type (eight image views, nine text views). The
     * subclass must therefore pass views in exactly this order: a swapped pair still compiles but
     * wires the wrong widget to the wrong field.
     */
    public ItemCardGeneralBindingBase(DataBindingComponent component, View rootView,
                                       CardInfoView cardInfoView,
                                       ComparePriceContainerLayout priceCompareLayout,
                                       ConstraintLayout leftColumnLayout,
                                       ConstraintLayout rightColumnLayout,
                                       PriceWithCouponLayout priceWithCouponLayout,
                                       CardView primaryCardView,
                                       CardView secondaryCardView,
                                       ImageDisplayTextView primaryImageTextView,
                                       ImageDisplayTextView secondaryImageTextView,
                                       AppCompatImageView iconView1,
                                       AppCompatImageView iconView2, AppCompatImageView iconView3, AppCompatImageView unusedIconView, AppCompatImageView iconView4,
                                       AppCompatImageView iconView5, AppCompatImageView iconView6, AppCompatImageView iconView7, LinearLayout footerLayout, ProgressBar progressBar, AppCompatTextView textView1,
                                       AppCompatTextView textView2, AppCompatTextView unusedTextView, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5,
                                       AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, View topDivider,
                                       View bottomDivider) {
        super(0, rootView, component);
        this.cardInfoView = cardInfoView;
        this.priceCompareView = priceCompareLayout;
        this.leftLayout = leftColumnLayout;
        this.rightLayout = rightColumnLayout;
        this.priceWithCouponView = priceWithCouponLayout;
        // Assign card views
        this.cardView = primaryCardView;
        this.secondCardView = secondaryCardView;
        // Assign text display views
        this.imageTextView = primaryImageTextView;
        this.secondImageTextView = secondaryImageTextView;
        // Assign icon views
        this.icon1 = iconView1;
        this.icon2 = iconView2;
        // tooltipAnchor repeats icon1, and cartButton and cartIcon repeat icon2. Each is one
        // widget under several names, so a visibility change, listener or animation set through
        // one name is also seen through the others.
        this.tooltipAnchor = iconView1;
        this.cartButton = iconView2;
        this.cartIcon = iconView2;
        this.icon3 = iconView3;
        this.icon4 = iconView4;
        this.icon5 = iconView5;
        this.icon6 = iconView6;
        this.icon7 = iconView7;
        // Assign footer layout
        this.footerLayout = footerLayout;
        // Assign text views
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        // Assign divider views
        this.dividerTop = topDivider;
        this.dividerBottom = bottomDivider;
    }

    /**
     * Left null by the constructor. Unlike the view fields these are not final, so they can be
     * replaced each time the card is reused for another item.
     */
    public ItemCardViewHolder2 cardHandler;
    public ItemCardGeneralViewModelData.EventTagElement itemState;
    public ItemCardGeneralViewModelData itemData;

}
