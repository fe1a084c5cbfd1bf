package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_delivery_goods_item: its views with ids and its variables.
 */
public class SmileDeliveryGoodsItemBinding extends ViewDataBinding {

    public final ProgressBar favoriteAnimationView;
    public final View freeDeliveryTag;
    public final TextView goodsCountText;
    public final FrameLayout itemLayout;
    protected Object mIsFavorite;
    protected Object mListener;
    protected Object mPostfix;
    protected Object mSeparator;

    public SmileDeliveryGoodsItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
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
