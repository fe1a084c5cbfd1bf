/*
 * Binds the category_item layout to six child views and three untyped variables: category code,
 * is-category flag and keyword. inflate builds a tree and bind reuses a binding tagged on one.
 * Each setter stores its value, fires notifyChange and requests a rebind. executeBindings writes
 * nothing, so the views never reflect these variables unless a caller updates them directly.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/category_item: its views with ids and its variables.
 */
public class CategoryItemBinding extends ViewDataBinding {

    /**
     * Each view field comes from one findViewById call in the constructor and is null when its id
     * is absent from the layout.
     */
    public final Group categoryGroup;
    public final View categoryList;
    public final FrameLayout expandableLayout;
    public final View put;
    public final TextView title;
    /** The category's image, as the LorriZa corner's category cell shows it. */
    public final ImageView image;
    /**
     * Although isCategory reads like a flag, it is stored as an Object, so any value, null
     * included, is kept as given.
     */
    protected Object mCategoryCode;
    protected Object mIsCategory;
    protected Object mKeyword;

    public CategoryItemBinding(Object bindingComponent, View root) {
        // The zero declares no observed fields, which is why onFieldChange can return false
        // without checking its arguments.
        super(0, root, bindingComponent);
        this.categoryGroup = root.findViewById(R.id.category_group);
        this.categoryList = root.findViewById(R.id.category_list);
        this.expandableLayout = root.findViewById(R.id.expandable_layout);
        this.put = root.findViewById(R.id.put);
        this.title = root.findViewById(R.id.title);
        this.image = root.findViewById(R.id.image);
        // This tag lets a later bind on the same root return this instance instead of building a
        // second one.
        setRootTag(root);
    }

    public static CategoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // A non-null parent only supplies layout params here. It receives the view only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CategoryItemBinding(bindingComponent, root);
    }

    public static CategoryItemBinding bind(View view) {
        return bind(view, null);
    }

    public static CategoryItemBinding bind(View view, Object bindingComponent) {
        // For example, calling bind on a view made by inflate returns the inflated binding, while
        // an untagged view gets a new one.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CategoryItemBinding) {
            return (CategoryItemBinding) bound;
        }
        return new CategoryItemBinding(bindingComponent, view);
    }

    public Object getCategoryCode() {
        return mCategoryCode;
    }

    public void setCategoryCode(Object categoryCode) {
        // The value is assigned before listeners are notified, so getCategoryCode already returns
        // it inside a callback.
        this.mCategoryCode = categoryCode;
        notifyChange();
        requestRebind();
    }

    public Object getIsCategory() {
        return mIsCategory;
    }

    public void setIsCategory(Object isCategory) {
        // A repeated call with the same value still notifies listeners and requests a rebind,
        // since the setter makes no equality check.
        this.mIsCategory = isCategory;
        notifyChange();
        requestRebind();
    }

    public Object getKeyword() {
        return mKeyword;
    }

    public void setKeyword(Object keyword) {
        // Each setter requests its own rebind, so setting all three variables queues the same
        // request three times.
        this.mKeyword = keyword;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The setters keep no dirty flags, so there is never pending work to report.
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
