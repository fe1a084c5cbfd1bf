/*
 * Holds the sixteen id-bearing views of item_card_with_simple_text_banner and four untyped
 * variables: coupon, handler, point emoji replacement and smile badge. Three custom or framework
 * types are cast on lookup: ItemCardGalleryExploreView, ExpandableAdImageBannerView and
 * ProgressBar. A mismatch between the layout and these declared types fails while the binding is
 * constructed. inflate always inflates detached and attaches by hand when asked; bind reuses a
 * binding of this class already tagged on the view. Each setter stores, notifies observers and
 * requests a rebind.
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
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.gmarket.benchmarkable.ad.view.ExpandableAdImageBannerView;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.ItemCardGalleryExploreView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_card_with_simple_text_banner: its views with ids and its variables.
 */
public class ItemCardWithSimpleTextBannerBinding extends ViewDataBinding {

    public final View attrTagsView;
    public final ItemCardGalleryExploreView cardView;
    public final Button cartButton;
    public final ExpandableAdImageBannerView comparePriceView;
    public final View couponView;
    public final View hookingTagView;
    public final View popupAnchor;
    public final View priceView;
    public final ProgressBar progressView;
    /**
     * Declared as a TextView, so the view under root_layout must be a TextView or a subclass, or
     * construction throws ClassCastException.
     */
    public final TextView rootLayout;
    public final TextView subTextView;
    public final View syroTroBadge;
    public final FrameLayout syroTroLayout;
    public final ImageView thumbnailView;
    public final TextView timerText;
    public final TextView titleView;
    /**
     * These four hold whatever the caller last set; the getters return them unchanged, and null
     * until a setter runs.
     */
    protected Object mCoupon;
    protected Object mHandler;
    protected Object mReplacePointEmoji;
    protected Object mSmileBadge;

    public ItemCardWithSimpleTextBannerBinding(Object bindingComponent, View root) {
        // All sixteen lookups search under the given root. Any id missing from the tree leaves its
        // field null rather than failing; only a type mismatch throws.
        super(0, root, bindingComponent);
        this.attrTagsView = root.findViewById(R.id.attr_tags_view);
        // The generic findViewById result is cast to ItemCardGalleryExploreView on assignment, so
        // card_view must be that view or a subclass of it.
        this.cardView = root.findViewById(R.id.card_view);
        this.cartButton = root.findViewById(R.id.cart_button);
        // Likewise compare_price_view must be an ExpandableAdImageBannerView.
        this.comparePriceView = root.findViewById(R.id.compare_price_view);
        this.couponView = root.findViewById(R.id.coupon_view);
        this.hookingTagView = root.findViewById(R.id.hooking_tag_view);
        this.popupAnchor = root.findViewById(R.id.popup_anchor);
        this.priceView = root.findViewById(R.id.price_view);
        this.progressView = root.findViewById(R.id.progress_view);
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.subTextView = root.findViewById(R.id.sub_text_view);
        this.syroTroBadge = root.findViewById(R.id.syro_tro_badge);
        this.syroTroLayout = root.findViewById(R.id.syro_tro_layout);
        this.thumbnailView = root.findViewById(R.id.thumbnail_view);
        this.timerText = root.findViewById(R.id.timer_text);
        this.titleView = root.findViewById(R.id.title_view);
        setRootTag(root);
    }

    public static ItemCardWithSimpleTextBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCardWithSimpleTextBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardWithSimpleTextBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with the parent but attach false returns the card root itself, with the
        // parent's layout params; addView then attaches it only if attachToParent is true.
        View root = inflater.inflate(R.layout.item_card_with_simple_text_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardWithSimpleTextBannerBinding(bindingComponent, root);
    }

    public static ItemCardWithSimpleTextBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardWithSimpleTextBannerBinding bind(View view, Object bindingComponent) {
        // When the view already carries a binding of this class, that instance returns with its
        // four variables intact instead of a fresh one with all four null.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemCardWithSimpleTextBannerBinding) {
            return (ItemCardWithSimpleTextBannerBinding) bound;
        }
        return new ItemCardWithSimpleTextBannerBinding(bindingComponent, view);
    }

    public Object getCoupon() {
        return mCoupon;
    }

    public void setCoupon(Object coupon) {
        // Stored before notifying, so observers and the requested rebind read the new coupon
        // through getCoupon.
        this.mCoupon = coupon;
        notifyChange();
        requestRebind();
    }

    public Object getHandler() {
        return mHandler;
    }

    public void setHandler(Object handler) {
        this.mHandler = handler;
        notifyChange();
        requestRebind();
    }

    public Object getReplacePointEmoji() {
        return mReplacePointEmoji;
    }

    public void setReplacePointEmoji(Object replacePointEmoji) {
        // Same store, notify, rebind order as the other three setters.
        this.mReplacePointEmoji = replacePointEmoji;
        notifyChange();
        requestRebind();
    }

    public Object getSmileBadge() {
        return mSmileBadge;
    }

    public void setSmileBadge(Object smileBadge) {
        this.mSmileBadge = smileBadge;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, regardless of how many setters ran since the last rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
