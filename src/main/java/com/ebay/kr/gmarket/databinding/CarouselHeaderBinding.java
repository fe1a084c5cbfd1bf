/*
 * Gives typed access to about forty views of the carousel header layout. These mix framework
 * widgets with app views such as a card info view, a gallery item card view, an expandable ad
 * banner and an image text view. It also holds four untyped variables: coupon, selected flag, item
 * and view holder. The constructor resolves every view by id once and tags the root, so bind on
 * that root later returns the same instance. inflate creates the tree and can optionally attach
 * it. Each setter stores its value, signals observers, then requests a rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.gmarket.benchmarkable.ad.view.ExpandableAdImageBannerView;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.ItemCardGalleryExploreView;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/carousel_header: its views with ids and its variables.
 */
public class CarouselHeaderBinding extends ViewDataBinding {

    /**
     * Field types must match the views declared under these ids. findViewById is generic, so a
     * different view class throws ClassCastException when the constructor assigns it. A missing id
     * leaves the field null.
     */
    public final Button addCartButton;
    public final TextView attributeTagText;
    public final TextView badgeText;
    public final View bigTagView;
    /**
     * btnClose, buttonClose, closeButton and ivClose are four separate fields, each found under
     * its own id. Changing one does not affect the others.
     */
    public final Button btnClose;
    public final Button buttonClose;
    public final CardInfoView cardInfoView;
    public final Button cartButton;
    public final ConstraintLayout clSyroTro;
    public final Button closeButton;
    public final Button collapseButton;
    public final TextView comparePrice;
    /**
     * This field is typed as ExpandableAdImageBannerView, so the view under this id must be that
     * class or a subclass.
     */
    public final ExpandableAdImageBannerView comparePriceView;
    public final TextView contentLayout;
    public final TextView descriptionText;
    /**
     * headerTitle, textTitle, title, titleText and tvTitle are distinct TextViews with different
     * ids.
     */
    public final TextView headerTitle;
    public final View holderContext;
    public final TextView hookingTagText;
    public final FrameLayout imageContainer;
    public final ItemCardGalleryExploreView itemCardInfo;
    public final ImageView ivClose;
    public final ImageView ivSyroTroLive;
    public final ProgressBar pbSyroTro;
    public final View popupAnchor;
    public final View priceView;
    public final View priceWithCoupon;
    public final ImageDisplayTextView smallTagView;
    public final FrameLayout syroTroLayout;
    public final TextView textTitle;
    /**
     * The timer bar and timer text are separate views. Any countdown display must update both.
     */
    public final ProgressBar timerProgressBar;
    public final TextView timerTextView;
    public final TextView title;
    public final TextView titleText;
    public final TextView tvBlockTagSecond;
    public final TextView tvCoupon;
    public final TextView tvHookingTag;
    public final TextView tvSyroTroTime;
    public final TextView tvSyroTroTitle;
    public final TextView tvTitle;
    /**
     * All four variables are Objects that start as null. No type is enforced when they are set.
     */
    protected Object mCoupon;
    protected Object mIsSelected;
    protected Object mItem;
    protected Object mViewHolder;

    public CarouselHeaderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Every lookup runs once here, before setRootTag. Bindings found through bind therefore
        // always have their fields resolved.
        this.addCartButton = root.findViewById(R.id.add_cart_button);
        this.attributeTagText = root.findViewById(R.id.attribute_tag_text);
        this.badgeText = root.findViewById(R.id.badge_text);
        this.bigTagView = root.findViewById(R.id.big_tag_view);
        this.btnClose = root.findViewById(R.id.btn_close);
        this.buttonClose = root.findViewById(R.id.button_close);
        this.cardInfoView = root.findViewById(R.id.card_info_view);
        this.cartButton = root.findViewById(R.id.cart_button);
        this.clSyroTro = root.findViewById(R.id.cl_syro_tro);
        this.closeButton = root.findViewById(R.id.close_button);
        this.collapseButton = root.findViewById(R.id.collapse_button);
        this.comparePrice = root.findViewById(R.id.compare_price);
        this.comparePriceView = root.findViewById(R.id.compare_price_view);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.descriptionText = root.findViewById(R.id.description_text);
        this.headerTitle = root.findViewById(R.id.header_title);
        this.holderContext = root.findViewById(R.id.holder_context);
        this.hookingTagText = root.findViewById(R.id.hooking_tag_text);
        this.imageContainer = root.findViewById(R.id.image_container);
        this.itemCardInfo = root.findViewById(R.id.item_card_info);
        this.ivClose = root.findViewById(R.id.iv_close);
        this.ivSyroTroLive = root.findViewById(R.id.iv_syro_tro_live);
        this.pbSyroTro = root.findViewById(R.id.pb_syro_tro);
        this.popupAnchor = root.findViewById(R.id.popup_anchor);
        this.priceView = root.findViewById(R.id.price_view);
        this.priceWithCoupon = root.findViewById(R.id.priceWithCoupon);
        this.smallTagView = root.findViewById(R.id.small_tag_view);
        this.syroTroLayout = root.findViewById(R.id.syro_tro_layout);
        this.textTitle = root.findViewById(R.id.text_title);
        this.timerProgressBar = root.findViewById(R.id.timer_progress_bar);
        this.timerTextView = root.findViewById(R.id.timer_text_view);
        this.title = root.findViewById(R.id.title);
        this.titleText = root.findViewById(R.id.titleText);
        this.tvBlockTagSecond = root.findViewById(R.id.tv_block_tag_second);
        this.tvCoupon = root.findViewById(R.id.tv_coupon);
        this.tvHookingTag = root.findViewById(R.id.tv_hooking_tag);
        this.tvSyroTroTime = root.findViewById(R.id.tv_syro_tro_time);
        this.tvSyroTroTitle = root.findViewById(R.id.tv_syro_tro_title);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        // Tagging the root lets bind hand back this instance instead of repeating roughly forty
        // lookups.
        setRootTag(root);
    }

    public static CarouselHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CarouselHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static CarouselHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates unattached so the header root is returned. addView below runs only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.carousel_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CarouselHeaderBinding(bindingComponent, root);
    }

    public static CarouselHeaderBinding bind(View view) {
        return bind(view, null);
    }

    public static CarouselHeaderBinding bind(View view, Object bindingComponent) {
        // A matching tagged binding keeps its coupon, item, selection and holder. A new one starts
        // with all four null.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CarouselHeaderBinding) {
            return (CarouselHeaderBinding) bound;
        }
        return new CarouselHeaderBinding(bindingComponent, view);
    }

    public Object getCoupon() {
        return mCoupon;
    }

    public void setCoupon(Object coupon) {
        // Storing first means observers notified next read the new coupon through getCoupon. The
        // rebind request comes last.
        this.mCoupon = coupon;
        notifyChange();
        requestRebind();
    }

    public Object getIsSelected() {
        return mIsSelected;
    }

    public void setIsSelected(Object isSelected) {
        // The selected flag is an Object, so a Boolean, null or any other value is stored without
        // unboxing.
        this.mIsSelected = isSelected;
        notifyChange();
        requestRebind();
    }

    public Object getItem() {
        return mItem;
    }

    public void setItem(Object item) {
        // The item is stored as given, with no copy made here, so later changes to that object are
        // visible through getItem.
        this.mItem = item;
        notifyChange();
        requestRebind();
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Object viewHolder) {
        // The view holder is kept alongside the item. The two are set independently, and neither
        // setter clears the other.
        this.mViewHolder = viewHolder;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * No binding expressions are evaluated here, so none of the four variables is written into any
     * view by this method.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
