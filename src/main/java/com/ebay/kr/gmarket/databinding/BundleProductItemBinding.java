/*
 * Gives typed access to more than thirty views of the bundle product item layout, including
 * buttons, price and name texts, icons, a progress bar and several plain views. It also holds one
 * untyped view holder variable. The constructor resolves every view by id once and tags the root.
 * inflate creates a fresh tree and can attach it to a parent; bind wraps an existing root and
 * reuses a binding already tagged on it. setViewHolder stores the holder, notifies observers and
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
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/bundle_product_item: its views with ids and its variables.
 */
public class BundleProductItemBinding extends ViewDataBinding {

    /**
     * The declared widget types must match the views in the layout. findViewById is generic, so a
     * mismatch fails with a ClassCastException when the constructor assigns the field. An id
     * absent from the layout leaves its field null.
     */
    public final Button alarmBtn;
    public final View badge;
    public final View bundleProducts;
    public final ImageView companyLogo;
    public final TextView companyName;
    public final View delivery;
    public final TextView desc;
    public final Button favoriteBtn;
    public final FrameLayout iconLayout;
    public final View line;
    public final ImageView liveIcon;
    public final TextView originalPrice;
    public final ImageView playIcon;
    public final TextView playTimeText;
    public final TextView price;
    public final ImageView productImage;
    public final View productInfo;
    public final TextView productName;
    public final TextView productPrice;
    public final ImageView programImg;
    public final View programImgDim;
    public final View separator;
    public final View separatorReward;
    public final View smileReward;
    public final ImageView smileRewardIcon;
    public final View soldout;
    public final ImageView specialIcon;
    public final View syrotroTag;
    public final ProgressBar timeProgressbar;
    public final TextView title;
    public final TextView viewCount;
    public final ImageView vodIcon;
    /**
     * This is the only variable. It starts as null until setViewHolder is called.
     */
    protected Object mViewHolder;

    public BundleProductItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // All lookups run here, once. Later access through the fields needs no further tree
        // search.
        this.alarmBtn = root.findViewById(R.id.alarm_btn);
        this.badge = root.findViewById(R.id.badge);
        this.bundleProducts = root.findViewById(R.id.bundle_products);
        this.companyLogo = root.findViewById(R.id.company_logo);
        this.companyName = root.findViewById(R.id.company_name);
        this.delivery = root.findViewById(R.id.delivery);
        this.desc = root.findViewById(R.id.desc);
        this.favoriteBtn = root.findViewById(R.id.favorite_btn);
        this.iconLayout = root.findViewById(R.id.icon_layout);
        this.line = root.findViewById(R.id.line);
        this.liveIcon = root.findViewById(R.id.liveIcon);
        this.originalPrice = root.findViewById(R.id.originalPrice);
        this.playIcon = root.findViewById(R.id.play_icon);
        this.playTimeText = root.findViewById(R.id.play_time_text);
        this.price = root.findViewById(R.id.price);
        this.productImage = root.findViewById(R.id.product_image);
        this.productInfo = root.findViewById(R.id.product_info);
        this.productName = root.findViewById(R.id.product_name);
        this.productPrice = root.findViewById(R.id.product_price);
        this.programImg = root.findViewById(R.id.program_img);
        this.programImgDim = root.findViewById(R.id.program_img_dim);
        this.separator = root.findViewById(R.id.separator);
        this.separatorReward = root.findViewById(R.id.separator_reward);
        this.smileReward = root.findViewById(R.id.smile_reward);
        this.smileRewardIcon = root.findViewById(R.id.smile_reward_icon);
        this.soldout = root.findViewById(R.id.soldout);
        this.specialIcon = root.findViewById(R.id.special_icon);
        this.syrotroTag = root.findViewById(R.id.syrotro_tag);
        this.timeProgressbar = root.findViewById(R.id.time_progressbar);
        this.title = root.findViewById(R.id.title);
        this.viewCount = root.findViewById(R.id.view_count);
        this.vodIcon = root.findViewById(R.id.vod_icon);
        // Tagging comes after the lookups, so a binding found through bind always has its fields
        // already resolved.
        setRootTag(root);
    }

    public static BundleProductItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BundleProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BundleProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with attachToRoot false returns the item root and not the parent. The parent,
        // which may be null unless attachToParent is true, only contributes layout params.
        View root = inflater.inflate(R.layout.bundle_product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BundleProductItemBinding(bindingComponent, root);
    }

    public static BundleProductItemBinding bind(View view) {
        return bind(view, null);
    }

    public static BundleProductItemBinding bind(View view, Object bindingComponent) {
        // For a root already bound by this class, the existing instance and its view holder come
        // back. Otherwise a new binding is made and all its lookups run again.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof BundleProductItemBinding) {
            return (BundleProductItemBinding) bound;
        }
        return new BundleProductItemBinding(bindingComponent, view);
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Object viewHolder) {
        // The holder is stored before notifyChange, so observers that read getViewHolder see the
        // new holder. The rebind is requested afterwards.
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
