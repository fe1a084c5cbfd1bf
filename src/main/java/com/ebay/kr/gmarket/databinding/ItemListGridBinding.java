/*
 * Wraps an inflated item_list_grid view tree, caching twelve child views by id and holding three
 * untyped model variables: templateModel, titleModel and utsData. Instances come from inflate,
 * which builds the tree and optionally attaches it, or from bind, which returns the binding
 * already tagged on a view of this class. The setters are independent: each stores one value,
 * fires a change notification and calls requestRebind. Setting all three in a row therefore calls
 * requestRebind three times.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_list_grid: its views with ids and its variables.
 */
public class ItemListGridBinding extends ViewDataBinding {

    /**
     * The view fields are final and set only in the constructor. Any id missing from the layout
     * leaves its field null, so callers must check before use if the layout can vary.
     */
    public final FrameLayout bottomButtonLayout;
    public final ImageView couponImage;
    public final FrameLayout couponLayout;
    public final TextView couponText;
    public final View infoClose;
    public final TextView infoText;
    public final TextView infoTitle;
    public final RecyclerView itemList;
    public final TextView layoutTitle;
    public final FrameLayout staggerLayout;
    public final View staggerList;
    public final View tabList;
    /**
     * The model variables start null and are never cleared by this class; invalidateAll leaves
     * them as they are.
     */
    protected Object mTemplateModel;
    protected Object mTitleModel;
    protected Object mUtsData;

    /**
     * The lookups run in declaration order against root. A type mismatch at any id throws
     * ClassCastException, and no binding is created.
     */
    public ItemListGridBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.bottomButtonLayout = root.findViewById(R.id.bottom_button_layout);
        this.couponImage = root.findViewById(R.id.coupon_image);
        this.couponLayout = root.findViewById(R.id.coupon_layout);
        this.couponText = root.findViewById(R.id.coupon_text);
        this.infoClose = root.findViewById(R.id.info_close);
        this.infoText = root.findViewById(R.id.info_text);
        this.infoTitle = root.findViewById(R.id.info_title);
        this.itemList = root.findViewById(R.id.item_list);
        this.layoutTitle = root.findViewById(R.id.layout_title);
        this.staggerLayout = root.findViewById(R.id.stagger_layout);
        this.staggerList = root.findViewById(R.id.stagger_list);
        this.tabList = root.findViewById(R.id.tab_list);
        // Tagging root makes bind(root) return this instance later instead of building another.
        setRootTag(root);
    }

    public static ItemListGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemListGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * If attachToParent is true and parent is null, addView throws NullPointerException after
     * inflation has already happened.
     */
    public static ItemListGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.item_list_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemListGridBinding(bindingComponent, root);
    }

    public static ItemListGridBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * view itself becomes the root, so it should be the top of an item_list_grid tree for the id
     * lookups to find anything.
     */
    public static ItemListGridBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemListGridBinding) {
            return (ItemListGridBinding) bound;
        }
        return new ItemListGridBinding(bindingComponent, view);
    }

    public Object getTemplateModel() {
        return mTemplateModel;
    }

    /**
     * Notifies before requesting the rebind, and only after the field already holds the new value.
     */
    public void setTemplateModel(Object templateModel) {
        this.mTemplateModel = templateModel;
        notifyChange();
        requestRebind();
    }

    public Object getTitleModel() {
        return mTitleModel;
    }

    public void setTitleModel(Object titleModel) {
        this.mTitleModel = titleModel;
        notifyChange();
        requestRebind();
    }

    public Object getUtsData() {
        return mUtsData;
    }

    public void setUtsData(Object utsData) {
        this.mUtsData = utsData;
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

    /**
     * Returns false for any field id. No observable field is registered, so no field change
     * triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
