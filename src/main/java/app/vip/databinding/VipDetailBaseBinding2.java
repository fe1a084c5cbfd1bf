/*
 * Holds the views of a price-area layout plus its PriceViewInfo data variable. Subclasses supply
 * the binding logic. The positional constructor stores eight ConstraintLayouts and the other views
 * in numbered fields, and also points primaryImageView and secondaryImageView at the seventh and
 * thirteenth image views. The named constructor forwards its arguments to the positional one
 * without footerLayout, then stores footerLayout in constraintLayout9 and each argument except
 * constraintLayout6 in a field with its own name, so those views are reachable through two fields.
 * setData stores the item and calls the subclass's invalidateAll to schedule a full rebind.
 */
package app.vip.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import viewdata.PriceViewInfo;

import com.ebay.kr.ralmelix.feature.vip.customview.GradientBorderConstraintLayout;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Declares neither executeBindings nor invalidateAll, so setData depends on the concrete subclass
 * for both.
 */
public abstract class VipDetailBaseBinding2 extends ViewDataBinding {

    /**
     * Assigning this field directly schedules nothing; setData both stores the item and requests a
     * rebind.
     */
    public PriceViewInfo item;

    /**
     * Both constructors fill the numbered layout fields. Under the named constructor they hold
     * topLayout, titleLayout, priceLayout, infoLayout, couponLayout, constraintLayout6,
     * benefitLayout and shippingLayout, in that order.
     */
    public final ConstraintLayout constraintLayout1;

    public final ConstraintLayout constraintLayout2;

    public final ConstraintLayout constraintLayout3;

    public final ConstraintLayout constraintLayout4;

    public final ConstraintLayout constraintLayout5;

    public final ConstraintLayout constraintLayout6;

    public final ConstraintLayout constraintLayout7;

    public final ConstraintLayout constraintLayout8;

    /**
     * Receives borderLayout under the named constructor.
     */
    public final GradientBorderConstraintLayout gradientBorderLayout;

    /**
     * flexboxLayout1 and flexboxLayout2 receive tagFlexLayout and badgeFlexLayout.
     */
    public final FlexboxLayout flexboxLayout1;

    public final FlexboxLayout flexboxLayout2;

    /**
     * cardView1 receives cardView and cardView2 receives promoCardView. composeView1 and
     * composeView2 receive topComposeView and bottomComposeView.
     */
    public final MaterialCardView cardView1;

    public final ComposeView composeView1;

    public final ComposeView composeView2;

    public final MaterialCardView cardView2;

    /**
     * The thirteen image fields follow the named constructor's icon order: leftIconView,
     * rightIconView, badgeIconView, thumbnailView, checkIconView, closeIconView, infoIconView,
     * starIconView, shareIconView, heartIconView, flagIconView, lockIconView and helpIconView.
     */
    public final AppCompatImageView imageView1;

    public final AppCompatImageView imageView2;

    public final AppCompatImageView imageView3;

    public final AppCompatImageView imageView4;

    public final AppCompatImageView imageView5;

    public final AppCompatImageView imageView6;

    public final AppCompatImageView imageView7;

    public final AppCompatImageView imageView8;

    public final AppCompatImageView imageView9;

    public final AppCompatImageView imageView10;

    public final AppCompatImageView imageView11;

    public final AppCompatImageView imageView12;

    public final AppCompatImageView imageView13;

    /**
     * Receives animationView.
     */
    public final LottieAnimationViewEx lottieView;

    /**
     * recyclerView1 to recyclerView5 receive couponListView, thumbListView, optionListView,
     * reviewListView and tagListView.
     */
    public final RecyclerView recyclerView1;

    public final RecyclerView recyclerView2;

    public final RecyclerView recyclerView3;

    public final RecyclerView recyclerView4;

    public final RecyclerView recyclerView5;

    /**
     * Receives spacerView, the only Space argument.
     */
    public final Space space;

    /**
     * textView1 to textView17 receive titleText, subtitleText, priceText, discountText,
     * originalPriceText, deliveryText, reviewCountText, ratingText, sellerText, benefitText,
     * couponText, stockText, timeText, noticeText, labelText, descriptionText and unitText, in
     * that order.
     */
    public final AppCompatTextView textView1;

    public final AppCompatTextView textView2;

    public final AppCompatTextView textView3;

    public final AppCompatTextView textView4;

    public final AppCompatTextView textView5;

    public final AppCompatTextView textView6;

    public final AppCompatTextView textView7;

    public final AppCompatTextView textView8;

    public final AppCompatTextView textView9;

    public final AppCompatTextView textView10;

    public final AppCompatTextView textView11;

    public final AppCompatTextView textView12;

    public final AppCompatTextView textView13;

    public final AppCompatTextView textView14;

    public final AppCompatTextView textView15;

    public final AppCompatTextView textView16;

    public final AppCompatTextView textView17;

    /**
     * view1 to view4 receive bottomDivider, sectionDivider, dividerView and lineDivider.
     */
    public final View view1;

    public final View view2;

    public final View view3;

    public final View view4;

    // Named views of the nine-ConstraintLayout form (PriceAreaBinding). Set only by that
    // constructor; the mapping follows the order of PriceAreaBinding's setTag calls (tagged views)
    // and, for views without a tag, ascending view id against the alphabetical order of the names.
    public ConstraintLayout constraintLayout9;
    /**
     * These fields are not final. They stay null when a subclass calls the positional constructor
     * directly, so code reading them must come through the named constructor or check for null.
     */
    public ConstraintLayout topLayout;
    public ConstraintLayout titleLayout;
    public ConstraintLayout priceLayout;
    public ConstraintLayout infoLayout;
    public ConstraintLayout couponLayout;
    public ConstraintLayout benefitLayout;
    public ConstraintLayout shippingLayout;
    public ConstraintLayout footerLayout;
    /**
     * Every named field from here down refers to the same object as a numbered field. For example,
     * infoIconView and imageView7 are one view, so a change made through either name shows through
     * the other.
     */
    public GradientBorderConstraintLayout borderLayout;
    public FlexboxLayout tagFlexLayout;
    public FlexboxLayout badgeFlexLayout;
    public MaterialCardView cardView;
    public ComposeView topComposeView;
    public ComposeView bottomComposeView;
    public MaterialCardView promoCardView;
    /**
     * The icon fields alias imageView1 to imageView13 in declaration order; for example,
     * thumbnailView is imageView4.
     */
    public AppCompatImageView leftIconView;
    public AppCompatImageView rightIconView;
    public AppCompatImageView badgeIconView;
    public AppCompatImageView thumbnailView;
    public AppCompatImageView checkIconView;
    public AppCompatImageView closeIconView;
    public AppCompatImageView infoIconView;
    public AppCompatImageView starIconView;
    public AppCompatImageView shareIconView;
    public AppCompatImageView heartIconView;
    public AppCompatImageView flagIconView;
    public AppCompatImageView lockIconView;
    public AppCompatImageView helpIconView;
    /**
     * The two icons the price section's popovers anchor to (DetailImageClickListener): the price
     * row's info icon and the second row's help icon.
     */
    public AppCompatImageView primaryImageView;
    /**
     * The positional constructor assigns this field, so it is set whichever constructor runs, as
     * long as imageView13 was non-null.
     */
    public AppCompatImageView secondaryImageView;
    /**
     * Same object as lottieView.
     */
    public LottieAnimationViewEx animationView;
    /**
     * The five list fields alias recyclerView1 to recyclerView5 in order, so an adapter set under
     * one name is the adapter seen under the other.
     */
    public RecyclerView couponListView;
    public RecyclerView thumbListView;
    public RecyclerView optionListView;
    public RecyclerView reviewListView;
    public RecyclerView tagListView;
    public Space spacerView;
    /**
     * The seventeen text fields alias textView1 to textView17 in order; for example, priceText is
     * textView3 and unitText is textView17.
     */
    public AppCompatTextView titleText;
    public AppCompatTextView subtitleText;
    public AppCompatTextView priceText;
    public AppCompatTextView discountText;
    public AppCompatTextView originalPriceText;
    public AppCompatTextView deliveryText;
    public AppCompatTextView reviewCountText;
    public AppCompatTextView ratingText;
    public AppCompatTextView sellerText;
    public AppCompatTextView benefitText;
    public AppCompatTextView couponText;
    public AppCompatTextView stockText;
    public AppCompatTextView timeText;
    public AppCompatTextView noticeText;
    public AppCompatTextView labelText;
    public AppCompatTextView descriptionText;
    public AppCompatTextView unitText;
    /**
     * The four divider fields alias view1 to view4 in order.
     */
    public View bottomDivider;
    public View sectionDivider;
    public View dividerView;
    public View lineDivider;

    /**
     * Passes 0 observable fields to ViewDataBinding and assigns each argument to the field of the
     * same name. No view is tagged or null-checked here.
     */
    public VipDetailBaseBinding2(DataBindingComponent component, View root, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, GradientBorderConstraintLayout gradientBorderLayout, FlexboxLayout flexboxLayout1, FlexboxLayout flexboxLayout2, MaterialCardView cardView1, ComposeView composeView1, ComposeView composeView2, MaterialCardView cardView2, AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatImageView imageView6, AppCompatImageView imageView7, AppCompatImageView imageView8, AppCompatImageView imageView9, AppCompatImageView imageView10, AppCompatImageView imageView11, AppCompatImageView imageView12, AppCompatImageView imageView13, LottieAnimationViewEx lottieView, RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5, Space space, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9, AppCompatTextView textView10, AppCompatTextView textView11, AppCompatTextView textView12, AppCompatTextView textView13, AppCompatTextView textView14, AppCompatTextView textView15, AppCompatTextView textView16, AppCompatTextView textView17, View view1, View view2, View view3, View view4) {
        super(0, root, component);
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.gradientBorderLayout = gradientBorderLayout;
        this.flexboxLayout1 = flexboxLayout1;
        this.flexboxLayout2 = flexboxLayout2;
        this.cardView1 = cardView1;
        this.composeView1 = composeView1;
        this.composeView2 = composeView2;
        this.cardView2 = cardView2;
        this.imageView1 = imageView1;
        // imageView7 and imageView13 are the named constructor's info and help icons.
        this.primaryImageView = imageView7;
        this.secondaryImageView = imageView13;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.lottieView = lottieView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        this.space = space;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * The nine-ConstraintLayout form (PriceAreaBinding): the first eight layouts fill the numbered
     * fields as above, the ninth goes to constraintLayout9, and every view also gets its name.
     */
    public VipDetailBaseBinding2(DataBindingComponent component, View root, ConstraintLayout topLayout, ConstraintLayout titleLayout, ConstraintLayout priceLayout, ConstraintLayout infoLayout, ConstraintLayout couponLayout, ConstraintLayout constraintLayout6, ConstraintLayout benefitLayout, ConstraintLayout shippingLayout, ConstraintLayout footerLayout, GradientBorderConstraintLayout borderLayout, FlexboxLayout tagFlexLayout, FlexboxLayout badgeFlexLayout, MaterialCardView cardView, ComposeView topComposeView, ComposeView bottomComposeView, MaterialCardView promoCardView, AppCompatImageView leftIconView, AppCompatImageView rightIconView, AppCompatImageView badgeIconView, AppCompatImageView thumbnailView, AppCompatImageView checkIconView, AppCompatImageView closeIconView, AppCompatImageView infoIconView, AppCompatImageView starIconView, AppCompatImageView shareIconView, AppCompatImageView heartIconView, AppCompatImageView flagIconView, AppCompatImageView lockIconView, AppCompatImageView helpIconView, LottieAnimationViewEx animationView, RecyclerView couponListView, RecyclerView thumbListView, RecyclerView optionListView, RecyclerView reviewListView, RecyclerView tagListView, Space spacerView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView discountText, AppCompatTextView originalPriceText, AppCompatTextView deliveryText, AppCompatTextView reviewCountText, AppCompatTextView ratingText, AppCompatTextView sellerText, AppCompatTextView benefitText, AppCompatTextView couponText, AppCompatTextView stockText, AppCompatTextView timeText, AppCompatTextView noticeText, AppCompatTextView labelText, AppCompatTextView descriptionText, AppCompatTextView unitText, View bottomDivider, View sectionDivider, View dividerView, View lineDivider) {
        // Worked mapping: the ninth layout argument, footerLayout, is left out of this call.
        // shippingLayout therefore lands in constraintLayout8 and borderLayout becomes
        // gradientBorderLayout. infoIconView, the seventh image argument, becomes imageView7 and
        // so primaryImageView.
        this(component, root, topLayout, titleLayout, priceLayout, infoLayout, couponLayout, constraintLayout6, benefitLayout, shippingLayout, borderLayout, tagFlexLayout, badgeFlexLayout, cardView, topComposeView, bottomComposeView, promoCardView, leftIconView, rightIconView, badgeIconView, thumbnailView, checkIconView, closeIconView, infoIconView, starIconView, shareIconView, heartIconView, flagIconView, lockIconView, helpIconView, animationView, couponListView, thumbListView, optionListView, reviewListView, tagListView, spacerView, titleText, subtitleText, priceText, discountText, originalPriceText, deliveryText, reviewCountText, ratingText, sellerText, benefitText, couponText, stockText, timeText, noticeText, labelText, descriptionText, unitText, bottomDivider, sectionDivider, dividerView, lineDivider);
        // constraintLayout9 and footerLayout end up holding the same view. constraintLayout6 is
        // the only argument with no separately named field.
        this.constraintLayout9 = footerLayout;
        this.topLayout = topLayout;
        this.titleLayout = titleLayout;
        this.priceLayout = priceLayout;
        this.infoLayout = infoLayout;
        this.couponLayout = couponLayout;
        this.benefitLayout = benefitLayout;
        this.shippingLayout = shippingLayout;
        this.footerLayout = footerLayout;
        this.borderLayout = borderLayout;
        this.tagFlexLayout = tagFlexLayout;
        this.badgeFlexLayout = badgeFlexLayout;
        this.cardView = cardView;
        this.topComposeView = topComposeView;
        this.bottomComposeView = bottomComposeView;
        this.promoCardView = promoCardView;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.badgeIconView = badgeIconView;
        this.thumbnailView = thumbnailView;
        this.checkIconView = checkIconView;
        this.closeIconView = closeIconView;
        this.infoIconView = infoIconView;
        this.starIconView = starIconView;
        this.shareIconView = shareIconView;
        this.heartIconView = heartIconView;
        this.flagIconView = flagIconView;
        this.lockIconView = lockIconView;
        this.helpIconView = helpIconView;
        this.animationView = animationView;
        this.couponListView = couponListView;
        this.thumbListView = thumbListView;
        this.optionListView = optionListView;
        this.reviewListView = reviewListView;
        this.tagListView = tagListView;
        this.spacerView = spacerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.originalPriceText = originalPriceText;
        this.deliveryText = deliveryText;
        this.reviewCountText = reviewCountText;
        this.ratingText = ratingText;
        this.sellerText = sellerText;
        this.benefitText = benefitText;
        this.couponText = couponText;
        this.stockText = stockText;
        this.timeText = timeText;
        this.noticeText = noticeText;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
        this.unitText = unitText;
        this.bottomDivider = bottomDivider;
        this.sectionDivider = sectionDivider;
        this.dividerView = dividerView;
        this.lineDivider = lineDivider;
    }

    /** The bound item (the layout's data variable); same as the item field. */
    public PriceViewInfo getData() {
        return this.item;
    }

    /** Binds a new item and schedules a full rebind of the views. */
    public void setData(PriceViewInfo data) {
        // The item is stored before invalidateAll so that the pass it requests reads the new
        // value.
        this.item = data;
        invalidateAll();
    }
}
