/*
 * Binds one goods item row. The constructor finds the row's views, and the setters store loosely
 * typed variables and ask for a rebind. executeBindings later writes the name, the price with its
 * unit, and the group button's visibility, label and click from those variables. A dirty flag
 * guarded by the binding's own lock links the two sides: requestRebind sets it, executeBindings
 * clears it first, and hasPendingBindings reports it. Values are typed Object and are only checked
 * for GoodsInfo, ItemEventListener or Boolean at bind time, so a value of another type binds as if
 * unset.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.ebay.kr.ralmelix.R;
import goodsinfo.GoodsInfo;
import listener.ItemEventListener;

/**
 * Binding of layout/smile_delivery_goods_item: its views with ids and its variables. It shows the
 * item (data) by its name and price (with its price unit, or the default one), and shows the group
 * button (showGroupItem, naming groupItemCount), whose tap goes to the listener's clickGroupItemLayer.
 */
public class SmileDeliveryGoodsItemBinding extends ViewDataBinding {

    public final LinearLayout benefitInfoLayout;
    public final View countDownButton;
    public final View countLayout;
    public final LottieAnimationView favoriteAnimationView;
    public final View freeDeliveryTag;
    public final TextView goodsCountText;
    public final FrameLayout itemLayout;
    public final TextView goodsNameText;
    public final TextView goodsPriceText;
    public final TextView groupItemButton;
    /**
     * True from any requestRebind until the next executeBindings starts; it is read and written
     * only under synchronized(this).
     */
    private boolean dirty;
    /**
     * Bound only when it is a GoodsInfo; anything else, null included, clears the name and price
     * texts.
     */
    protected Object mData;
    protected Object mGroupItemCount;
    protected Object mIsFavorite;
    protected Object mOrderQty;
    /**
     * Shows the group button only when it is Boolean.TRUE; null, false or a non-Boolean leave it
     * GONE.
     */
    protected Object mShowGroupItem;
    /**
     * Used only when it is an ItemEventListener; otherwise the group button gets no click handler.
     */
    protected Object mListener;
    protected Object mPostfix;
    protected Object mSeparator;

    public SmileDeliveryGoodsItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.benefitInfoLayout = root.findViewById(R.id.benefit_info_layout);
        this.countDownButton = root.findViewById(R.id.count_down_button);
        this.countLayout = root.findViewById(R.id.count_layout);
        this.favoriteAnimationView = root.findViewById(R.id.favorite_animation_view);
        this.freeDeliveryTag = root.findViewById(R.id.free_delivery_tag);
        this.goodsCountText = root.findViewById(R.id.goods_count_text);
        this.itemLayout = root.findViewById(R.id.item_layout);
        this.goodsNameText = root.findViewById(R.id.goods_name_text);
        this.goodsPriceText = root.findViewById(R.id.goods_price_text);
        this.groupItemButton = root.findViewById(R.id.group_item_button);
        setRootTag(root);
    }

    public static SmileDeliveryGoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileDeliveryGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileDeliveryGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.smile_delivery_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileDeliveryGoodsItemBinding(bindingComponent, root);
    }

    public static SmileDeliveryGoodsItemBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileDeliveryGoodsItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Reuses a binding already tagged on the view, so its dirty flag and variables are not
        // split across two objects over the same views.
        if (bound instanceof SmileDeliveryGoodsItemBinding) {
            return (SmileDeliveryGoodsItemBinding) bound;
        }
        return new SmileDeliveryGoodsItemBinding(bindingComponent, view);
    }

    public Object getIsFavorite() {
        return mIsFavorite;
    }

    public Object getData() {
        return mData;
    }

    /**
     * Each setter follows the same order: store the value, notify observers, then schedule a
     * rebind, so observers and the next executeBindings both see the new value.
     */
    public void setData(Object data) {
        this.mData = data;
        notifyChange();
        requestRebind();
    }

    public Object getGroupItemCount() {
        return mGroupItemCount;
    }

    public void setGroupItemCount(Object groupItemCount) {
        this.mGroupItemCount = groupItemCount;
        notifyChange();
        requestRebind();
    }

    public Object getOrderQty() {
        return mOrderQty;
    }

    public void setOrderQty(Object orderQty) {
        this.mOrderQty = orderQty;
        notifyChange();
        requestRebind();
    }

    public Object getShowGroupItem() {
        return mShowGroupItem;
    }

    public void setShowGroupItem(Object showGroupItem) {
        this.mShowGroupItem = showGroupItem;
        notifyChange();
        requestRebind();
    }

    public void setIsFavorite(Object isFavorite) {
        this.mIsFavorite = isFavorite;
        notifyChange();
        requestRebind();
    }

    public Object getListener() {
        return mListener;
    }

    public void setListener(Object listener) {
        this.mListener = listener;
        notifyChange();
        requestRebind();
    }

    public Object getPostfix() {
        return mPostfix;
    }

    public void setPostfix(Object postfix) {
        this.mPostfix = postfix;
        notifyChange();
        requestRebind();
    }

    public Object getSeparator() {
        return mSeparator;
    }

    public void setSeparator(Object separator) {
        this.mSeparator = separator;
        notifyChange();
        requestRebind();
    }

    @Override
    public void requestRebind() {
        // The flag is set before super.requestRebind schedules the pass, so hasPendingBindings is
        // already true by the time the pass is queued.
        synchronized (this) {
            dirty = true;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Cleared before the variables are read, so a setter called while this pass runs sets it
        // again and is picked up by a later pass rather than lost.
        synchronized (this) {
            dirty = false;
        }
        // Each variable is read once into a local, so the rest of the pass works on one snapshot
        // of it.
        final GoodsInfo data = mData instanceof GoodsInfo ? (GoodsInfo) mData : null;
        final ItemEventListener listener = mListener instanceof ItemEventListener ? (ItemEventListener) mListener : null;
        goodsNameText.setText(data != null ? data.getDisplayName() : null);
        // Falls back to the price_unit string resource when there is no data or the data's own
        // unit is null; otherwise the data's unit is used.
        String unit = data == null || data.getPriceUnit() == null ? getRoot().getContext().getString(R.string.price_unit) : data.getPriceUnit();
        // The unit is appended directly with no space: a display price of 12,900 and a unit of
        // "won" gives "12,900won". With no data the text is cleared.
        goodsPriceText.setText(data != null ? data.getDisplayPrice() + unit : null);
        groupItemButton.setVisibility(Boolean.TRUE.equals(mShowGroupItem) ? View.VISIBLE : View.GONE);
        // The label is set even when the button is hidden, and mGroupItemCount is passed as the
        // format argument as is, null included.
        groupItemButton.setText(getRoot().getContext().getString(R.string.smile_delivery_group_item_count, mGroupItemCount));
        // The method reference captures this listener, so clickGroupItemLayer must accept the
        // clicked View. With no listener the old handler is removed, so a reused row does not keep
        // firing for an earlier item.
        groupItemButton.setOnClickListener(listener != null ? listener::clickGroupItemLayer : null);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false, so a change reported for any observed field never schedules a rebind.
        return false;
    }
}
