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

/**
 * Binding of layout/smile_delivery_goods_item: its views with ids and its variables.
 */
public class SmileDeliveryGoodsItemBinding extends ViewDataBinding {

    public final LinearLayout benefitInfoLayout;
    public final View countDownButton;
    public final View countLayout;
    public final LottieAnimationView favoriteAnimationView;
    public final View freeDeliveryTag;
    public final TextView goodsCountText;
    public final FrameLayout itemLayout;
    protected Object mData;
    protected Object mGroupItemCount;
    protected Object mIsFavorite;
    protected Object mOrderQty;
    protected Object mShowGroupItem;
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
