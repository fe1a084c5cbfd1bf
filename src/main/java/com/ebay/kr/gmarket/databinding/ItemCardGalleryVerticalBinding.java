/*
 * Gives typed access to the views of the vertical gallery item card, including a custom
 * ItemCardGalleryExploreView, a ConstraintLayout group with its own progress bar and texts, and a
 * popup anchor, and holds three untyped variables. A binding comes from inflate, which builds the
 * layout and runs the constructor's lookups, or from bind, which returns a binding of this class
 * already tagged on the view. setCoupon, setIsSelected and setViewHolder each store their value,
 * notify all property observers and request a rebind; executeBindings is empty, so the views
 * change only through the public fields.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.ItemCardGalleryExploreView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_card_gallery_vertical: its views with ids and its variables.
 */
public class ItemCardGalleryVerticalBinding extends ViewDataBinding {

    public final Button addCartButton;
    public final ConstraintLayout clSyroTro;
    public final TextView comparePrice;
    /**
     * The view at item_card_info must be assignable to ItemCardGalleryExploreView, or the
     * constructor throws ClassCastException.
     */
    public final ItemCardGalleryExploreView itemCardInfo;
    public final ImageView ivClose;
    public final ImageView ivSyroTroLive;
    public final ProgressBar pbSyroTro;
    /**
     * Typed as plain View, so only generic View methods are available without a cast.
     */
    public final View popupAnchor;
    public final View priceWithCoupon;
    public final TextView tvBlockTagSecond;
    public final TextView tvCoupon;
    public final TextView tvHookingTag;
    public final TextView tvSyroTroTime;
    public final TextView tvSyroTroTitle;
    public final TextView tvTitle;
    protected Object mCoupon;
    /**
     * Untyped, so nothing restricts it to a Boolean; getIsSelected returns whatever was last set,
     * or null.
     */
    protected Object mIsSelected;
    protected Object mViewHolder;

    public ItemCardGalleryVerticalBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.addCartButton = root.findViewById(R.id.add_cart_button);
        this.clSyroTro = root.findViewById(R.id.cl_syro_tro);
        this.comparePrice = root.findViewById(R.id.compare_price);
        this.itemCardInfo = root.findViewById(R.id.item_card_info);
        this.ivClose = root.findViewById(R.id.iv_close);
        this.ivSyroTroLive = root.findViewById(R.id.iv_syro_tro_live);
        this.pbSyroTro = root.findViewById(R.id.pb_syro_tro);
        this.popupAnchor = root.findViewById(R.id.popup_anchor);
        this.priceWithCoupon = root.findViewById(R.id.priceWithCoupon);
        this.tvBlockTagSecond = root.findViewById(R.id.tv_block_tag_second);
        this.tvCoupon = root.findViewById(R.id.tv_coupon);
        this.tvHookingTag = root.findViewById(R.id.tv_hooking_tag);
        this.tvSyroTroTime = root.findViewById(R.id.tv_syro_tro_time);
        this.tvSyroTroTitle = root.findViewById(R.id.tv_syro_tro_title);
        // Uses the camel-case id tvTitle, the same id the catalog header binding reads.
        this.tvTitle = root.findViewById(R.id.tvTitle);
        setRootTag(root);
    }

    public static ItemCardGalleryVerticalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCardGalleryVerticalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardGalleryVerticalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated detached so a given parent supplies layout params; with attachToParent true and
        // no parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_card_gallery_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardGalleryVerticalBinding(bindingComponent, root);
    }

    public static ItemCardGalleryVerticalBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardGalleryVerticalBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemCardGalleryVerticalBinding) {
            return (ItemCardGalleryVerticalBinding) bound;
        }
        // A view tagged with another binding class gets a new binding here, whose constructor
        // retags the view.
        return new ItemCardGalleryVerticalBinding(bindingComponent, view);
    }

    public Object getCoupon() {
        return mCoupon;
    }

    public void setCoupon(Object coupon) {
        this.mCoupon = coupon;
        notifyChange();
        requestRebind();
    }

    public Object getIsSelected() {
        return mIsSelected;
    }

    public void setIsSelected(Object isSelected) {
        this.mIsSelected = isSelected;
        notifyChange();
        // The value is stored before observers are notified, so a callback reading getIsSelected
        // sees the new value.
        requestRebind();
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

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
