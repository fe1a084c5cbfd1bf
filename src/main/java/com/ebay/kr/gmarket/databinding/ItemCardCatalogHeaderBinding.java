/*
 * Gives direct field access to the views of the catalog header layout and keeps one untyped
 * variable. A binding is made either by inflate, which builds the layout and hands its root to the
 * constructor for one findViewById per field, or by bind, which first reuses any binding of this
 * class already tagged on the view. setViewHolder stores its value, notifies observers and
 * requests a rebind, but executeBindings is empty, so the views change only when calling code
 * writes to the public fields.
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
 * Binding of layout/item_card_catalog_header: its views with ids and its variables.
 */
public class ItemCardCatalogHeaderBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final FrameLayout helpArea;
    public final ImageView ivCurveEnd;
    public final ImageView ivCurveStart;
    public final ImageView ivHelp;
    public final ImageView ivTrophy;
    public final RecyclerView rvCatalogTab;
    public final View tabBackground;
    public final View tabBackgroundEnd;
    public final TextView tvHelp;
    public final TextView tvTitle;
    /**
     * Starts null and changes only through setViewHolder; nothing here reads it back except the
     * getter.
     */
    protected Object mViewHolder;

    public ItemCardCatalogHeaderBinding(Object bindingComponent, View root) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange can return false for every call.
        super(0, root, bindingComponent);
        // findViewById gives null for an id the layout lacks, and a found view of an incompatible
        // class throws ClassCastException on this assignment.
        this.container = root.findViewById(R.id.container);
        this.helpArea = root.findViewById(R.id.help_area);
        this.ivCurveEnd = root.findViewById(R.id.iv_curve_end);
        this.ivCurveStart = root.findViewById(R.id.iv_curve_start);
        this.ivHelp = root.findViewById(R.id.iv_help);
        this.ivTrophy = root.findViewById(R.id.iv_trophy);
        this.rvCatalogTab = root.findViewById(R.id.rv_catalog_tab);
        this.tabBackground = root.findViewById(R.id.tab_background);
        this.tabBackgroundEnd = root.findViewById(R.id.tab_background_end);
        this.tvHelp = root.findViewById(R.id.tv_help);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        // Tags the root with this binding, which is what getBinding in bind later looks up.
        setRootTag(root);
    }

    public static ItemCardCatalogHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCardCatalogHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardCatalogHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // attachToRoot is always false, so the parent, when given, only supplies layout params;
        // the add happens separately below.
        View root = inflater.inflate(R.layout.item_card_catalog_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardCatalogHeaderBinding(bindingComponent, root);
    }

    public static ItemCardCatalogHeaderBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardCatalogHeaderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemCardCatalogHeaderBinding) {
            return (ItemCardCatalogHeaderBinding) bound;
        }
        return new ItemCardCatalogHeaderBinding(bindingComponent, view);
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
