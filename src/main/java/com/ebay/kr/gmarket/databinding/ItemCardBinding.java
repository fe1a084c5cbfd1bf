/*
 * Wraps the item_card layout, the largest here, keeping nineteen id'd views. These include text
 * views, buttons, frame layouts, a progress bar and three view types from the app's own packages.
 * It also carries two variables, badge and item. The constructor looks up every view and tags the
 * root. The inflate overloads end in the four-argument version, and bind returns the binding
 * already tagged on a view or builds a new one. Setting badge or item stores it, fires property
 * callbacks and schedules a rebind. Because executeBindings is empty, that rebind writes neither
 * value into any view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.gmarket.benchmarkable.ad.view.ExpandableAdImageBannerView;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_card: its views with ids and its variables.
 */
public class ItemCardBinding extends ViewDataBinding {

    /**
     * All view fields are final and set once in the constructor; any id the inflated layout lacks
     * leaves its field null.
     */
    public final TextView attributeTagText;
    public final TextView badgeText;
    public final View bigTagView;
    /**
     * Typed as the app's card info view; if the view found under card_info_view is of another
     * type, construction fails with a ClassCastException.
     */
    public final CardInfoView cardInfoView;
    public final Button cartButton;
    public final Button closeButton;
    public final ExpandableAdImageBannerView comparePriceView;
    /**
     * Declared as a TextView despite the layout-style id; the lookup casts to that type, so a
     * non-TextView there throws a ClassCastException in the constructor.
     */
    public final TextView contentLayout;
    public final TextView hookingTagText;
    public final FrameLayout imageContainer;
    public final View popupAnchor;
    public final View priceView;
    /**
     * A non-ImageDisplayTextView found under small_tag_view would fail the same implicit cast.
     */
    public final ImageDisplayTextView smallTagView;
    public final TextView syroTroLabel;
    public final FrameLayout syroTroLayout;
    public final TextView timerInfoText;
    public final ProgressBar timerProgressBar;
    public final TextView timerTextView;
    public final TextView titleText;
    /**
     * Both variables start null and accept any object unchecked.
     */
    protected Object mBadge;
    protected Object mItem;

    /**
     * Performs all nineteen lookups in one pass before tagging the root, so every field is ready
     * as soon as the constructor returns.
     */
    public ItemCardBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.attributeTagText = root.findViewById(R.id.attribute_tag_text);
        this.badgeText = root.findViewById(R.id.badge_text);
        this.bigTagView = root.findViewById(R.id.big_tag_view);
        this.cardInfoView = root.findViewById(R.id.card_info_view);
        this.cartButton = root.findViewById(R.id.cart_button);
        this.closeButton = root.findViewById(R.id.close_button);
        this.comparePriceView = root.findViewById(R.id.compare_price_view);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.hookingTagText = root.findViewById(R.id.hooking_tag_text);
        this.imageContainer = root.findViewById(R.id.image_container);
        this.popupAnchor = root.findViewById(R.id.popup_anchor);
        this.priceView = root.findViewById(R.id.price_view);
        this.smallTagView = root.findViewById(R.id.small_tag_view);
        this.syroTroLabel = root.findViewById(R.id.syro_tro_label);
        this.syroTroLayout = root.findViewById(R.id.syro_tro_layout);
        this.timerInfoText = root.findViewById(R.id.timer_info_text);
        this.timerProgressBar = root.findViewById(R.id.timer_progress_bar);
        this.timerTextView = root.findViewById(R.id.timer_text_view);
        this.titleText = root.findViewById(R.id.titleText);
        // The tag lets bind(root) return this binding, which avoids repeating the nineteen
        // lookups.
        setRootTag(root);
    }

    public static ItemCardBinding inflate(LayoutInflater inflater) {
        // Given no parent, the card root gets no parent-resolved layout params and is not
        // attached.
        return inflate(inflater, null, false, null);
    }

    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing false for attachToRoot keeps the returned view the card's own root; attaching is
        // done manually below.
        View root = inflater.inflate(R.layout.item_card, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null parent then throws a
            // NullPointerException.
            parent.addView(root);
        }
        return new ItemCardBinding(bindingComponent, root);
    }

    public static ItemCardBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A view already tagged with this type returns its binding; otherwise a new binding is
        // built and the lookups run again on that view.
        if (bound instanceof ItemCardBinding) {
            return (ItemCardBinding) bound;
        }
        return new ItemCardBinding(bindingComponent, view);
    }

    public Object getBadge() {
        return mBadge;
    }

    /**
     * Stores the badge, calls notifyChange for registered callbacks, then requestRebind; a null
     * badge follows the same path.
     */
    public void setBadge(Object badge) {
        this.mBadge = badge;
        notifyChange();
        requestRebind();
    }

    public Object getItem() {
        return mItem;
    }

    /**
     * Same store, notify, rebind order as setBadge.
     */
    public void setItem(Object item) {
        this.mItem = item;
        notifyChange();
        requestRebind();
    }

    /**
     * Always false, since no variable or field is tracked as dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Only queues a rebind; the empty executeBindings means no view changes as a result.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    /**
     * Returns false for every field id, so no observed change requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
