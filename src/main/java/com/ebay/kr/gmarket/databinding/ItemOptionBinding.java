/*
 * Wraps an inflated item_option view tree and holds one untyped areaCode variable. It caches
 * nineteen child views by id, among them six buttons, a CoordinatorLayout and several price and
 * description TextViews. inflate creates the tree and optionally attaches it, and bind returns the
 * binding already recorded on a view of this class or builds one. setAreaCode stores the value,
 * notifies listeners and requests a rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_option: its views with ids and its variables.
 */
public class ItemOptionBinding extends ViewDataBinding {

    /**
     * The ids mix camelCase (btnBuy, titleText) and snake_case (btn_option). Each field takes
     * whichever id R.id names, and any missing id leaves the field null.
     */
    public final Button btnBuy;
    public final Button btnCart;
    public final Button btnGift;
    public final Button btnOption;
    public final Button btnWish;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView layoutDescription;
    /**
     * layoutParams is a child View reached by id; it is unrelated to the LayoutParams the root
     * gets during inflate.
     */
    public final View layoutParams;
    public final TextView layoutPrice;
    public final View layoutSummary;
    public final Button optionButton;
    public final View priceNotice;
    public final TextView specialPriceLabel;
    public final TextView titleText;
    public final TextView tvBadge;
    public final TextView tvDescription;
    public final TextView tvPrice;
    public final TextView tvSpecialPrice;
    public final TextView txtOption;
    /**
     * areaCode is the only variable; it starts null and accepts any object.
     */
    protected Object mAreaCode;

    /**
     * All nineteen lookups run before setRootTag, and a ClassCastException from any of them aborts
     * construction.
     */
    public ItemOptionBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.btnBuy = root.findViewById(R.id.btnBuy);
        this.btnCart = root.findViewById(R.id.btnCart);
        this.btnGift = root.findViewById(R.id.btnGift);
        this.btnOption = root.findViewById(R.id.btn_option);
        this.btnWish = root.findViewById(R.id.btn_wish);
        this.coordinatorLayout = root.findViewById(R.id.coordinator_layout);
        this.layoutDescription = root.findViewById(R.id.layout_description);
        this.layoutParams = root.findViewById(R.id.layout_params);
        this.layoutPrice = root.findViewById(R.id.layout_price);
        this.layoutSummary = root.findViewById(R.id.layout_summary);
        this.optionButton = root.findViewById(R.id.option_button);
        this.priceNotice = root.findViewById(R.id.price_notice);
        this.specialPriceLabel = root.findViewById(R.id.special_price_label);
        this.titleText = root.findViewById(R.id.titleText);
        this.tvBadge = root.findViewById(R.id.tv_badge);
        this.tvDescription = root.findViewById(R.id.tvDescription);
        this.tvPrice = root.findViewById(R.id.tvPrice);
        this.tvSpecialPrice = root.findViewById(R.id.tv_special_price);
        this.txtOption = root.findViewById(R.id.txt_option);
        setRootTag(root);
    }

    public static ItemOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // parent supplies LayoutParams here even when not attaching; if attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemOptionBinding(bindingComponent, root);
    }

    public static ItemOptionBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * A binding of another class already on view is replaced by a new ItemOptionBinding built over
     * view.
     */
    public static ItemOptionBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemOptionBinding) {
            return (ItemOptionBinding) bound;
        }
        return new ItemOptionBinding(bindingComponent, view);
    }

    public Object getAreaCode() {
        return mAreaCode;
    }

    /**
     * Stores first, then notifies and requests a rebind, so the getter already returns the new
     * value when listeners run. Equal values are not skipped.
     */
    public void setAreaCode(Object areaCode) {
        this.mAreaCode = areaCode;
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
