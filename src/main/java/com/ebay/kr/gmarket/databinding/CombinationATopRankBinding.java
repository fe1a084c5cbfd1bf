/*
 * Wraps layout combination_a_top_rank and resolves eleven child views by id at construction. Among
 * them are price and original price texts, a Lottie animation view, and frame layouts for the
 * single item, group item, group info and purchase count. Seven untyped variables hold price
 * texts, purchase data, the item card and a view holder. Callers obtain the binding through
 * inflate or bind, then set variables or reach the views through the public fields. Because
 * executeBindings is empty, the variables never reach the views by themselves.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/combination_a_top_rank: its views with ids and its variables.
 */
public class CombinationATopRankBinding extends ViewDataBinding {

    public final View deliveryTagsView;
    public final FrameLayout groupInfoLayout;
    public final FrameLayout groupItemLayout;
    public final View infoLabelsView;
    public final View infoReviewView;
    public final LottieAnimationView lottieView;
    public final TextView originPriceText;
    public final View paint;
    public final TextView priceTextView;
    public final FrameLayout purchaseCountLayout;
    public final FrameLayout singleItemLayout;
    protected Object mGroupPriceText;
    protected Object mGroupPurchaseText;
    protected Object mItemCard;
    protected Object mPriceText;
    protected Object mPurchaseCountText;
    protected Object mPurchaseInfo;
    protected Object mViewHolder;

    /**
     * Each view is looked up once here. The ids mix camel case (deliveryTagsView, lottieView) with
     * snake case, so an id renamed in the layout must be renamed here too, or the field becomes
     * null.
     */
    public CombinationATopRankBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.deliveryTagsView = root.findViewById(R.id.deliveryTagsView);
        this.groupInfoLayout = root.findViewById(R.id.group_info_layout);
        this.groupItemLayout = root.findViewById(R.id.group_item_layout);
        this.infoLabelsView = root.findViewById(R.id.info_labels_view);
        this.infoReviewView = root.findViewById(R.id.info_review_view);
        this.lottieView = root.findViewById(R.id.lottieView);
        this.originPriceText = root.findViewById(R.id.origin_price_text);
        this.paint = root.findViewById(R.id.paint);
        this.priceTextView = root.findViewById(R.id.price_text_view);
        this.purchaseCountLayout = root.findViewById(R.id.purchase_count_layout);
        this.singleItemLayout = root.findViewById(R.id.single_item_layout);
        setRootTag(root);
    }

    public static CombinationATopRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CombinationATopRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * The root is inflated without attaching, so it takes layout params from parent while staying
     * detached, and it is attached only if asked. Passing attachToParent true with a null parent
     * fails with NullPointerException.
     */
    public static CombinationATopRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.combination_a_top_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CombinationATopRankBinding(bindingComponent, root);
    }

    public static CombinationATopRankBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * Returns the existing binding when the view already carries one of this class. A view tagged
     * with another binding class gets a new binding of this class, and the constructor re-tags it.
     */
    public static CombinationATopRankBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CombinationATopRankBinding) {
            return (CombinationATopRankBinding) bound;
        }
        return new CombinationATopRankBinding(bindingComponent, view);
    }

    public Object getGroupPriceText() {
        return mGroupPriceText;
    }

    /**
     * Every setter here follows one order: store the value, notify observers, then request a
     * rebind. Observers called back therefore read the new value.
     */
    public void setGroupPriceText(Object groupPriceText) {
        this.mGroupPriceText = groupPriceText;
        notifyChange();
        requestRebind();
    }

    public Object getGroupPurchaseText() {
        return mGroupPurchaseText;
    }

    public void setGroupPurchaseText(Object groupPurchaseText) {
        this.mGroupPurchaseText = groupPurchaseText;
        notifyChange();
        requestRebind();
    }

    public Object getItemCard() {
        return mItemCard;
    }

    public void setItemCard(Object itemCard) {
        this.mItemCard = itemCard;
        notifyChange();
        requestRebind();
    }

    public Object getPriceText() {
        return mPriceText;
    }

    public void setPriceText(Object priceText) {
        this.mPriceText = priceText;
        notifyChange();
        requestRebind();
    }

    public Object getPurchaseCountText() {
        return mPurchaseCountText;
    }

    public void setPurchaseCountText(Object purchaseCountText) {
        this.mPurchaseCountText = purchaseCountText;
        notifyChange();
        requestRebind();
    }

    public Object getPurchaseInfo() {
        return mPurchaseInfo;
    }

    public void setPurchaseInfo(Object purchaseInfo) {
        this.mPurchaseInfo = purchaseInfo;
        notifyChange();
        requestRebind();
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    /**
     * The holder is kept as a plain reference and stays reachable as long as this binding does.
     */
    public void setViewHolder(Object viewHolder) {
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

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
