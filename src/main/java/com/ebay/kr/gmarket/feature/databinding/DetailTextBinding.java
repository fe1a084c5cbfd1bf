/*
 * Wraps an inflated detail_text layout. The constructor looks up nine child views by id into
 * public final fields and tags the root with this binding. The static inflate and bind factories
 * both end in that constructor. bind reads the tag first, so binding the same root twice returns
 * the first object. The one variable, isExpandable, is held untyped; each set notifies observers
 * and schedules a rebind, but executeBindings writes nothing into the views.
 */
package com.ebay.kr.gmarket.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/detail_text: its views with ids and its variables.
 */
public class DetailTextBinding extends ViewDataBinding {

    public final Button buttonView;
    public final FrameLayout container;
    /**
     * Typed only as View, so a caller must cast it to use any subclass method.
     */
    public final View data;
    public final View ibSeeMore;
    public final ImageView ivButtonRight;
    public final ImageView ivIndent;
    public final ImageView ivSeeMoreIcon;
    public final TextView tvDeliveryInfo;
    public final TextView tvSeeMore;
    /**
     * Backing value for getIsExpandable and setIsExpandable; null until the setter is first
     * called.
     */
    protected Object mIsExpandable;

    /**
     * A field ends up null when the layout has no view with that id, because findViewById returns
     * null on a miss.
     */
    public DetailTextBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.buttonView = root.findViewById(R.id.button_view);
        this.container = root.findViewById(R.id.container);
        this.data = root.findViewById(R.id.data);
        this.ibSeeMore = root.findViewById(R.id.ib_see_more);
        this.ivButtonRight = root.findViewById(R.id.iv_button_right);
        this.ivIndent = root.findViewById(R.id.iv_indent);
        this.ivSeeMoreIcon = root.findViewById(R.id.iv_see_more_icon);
        this.tvDeliveryInfo = root.findViewById(R.id.tv_delivery_info);
        this.tvSeeMore = root.findViewById(R.id.tv_see_more);
        // Stores this binding on the root view; bind finds it there later through getBinding.
        setRootTag(root);
    }

    public static DetailTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    /**
     * parent must be non-null when attachToParent is true, because it is dereferenced to add the
     * view.
     */
    public static DetailTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static DetailTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // attachToRoot is false so parent only supplies layout params and inflate returns the
        // layout's own root. Attaching, when asked, happens through the addView below.
        View root = inflater.inflate(R.layout.detail_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DetailTextBinding(bindingComponent, root);
    }

    public static DetailTextBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * Reuses the binding already on the view if it is of this class. A binding of any other class,
     * or none, leads to a new one built on the same view.
     */
    public static DetailTextBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof DetailTextBinding) {
            return (DetailTextBinding) bound;
        }
        return new DetailTextBinding(bindingComponent, view);
    }

    public Object getIsExpandable() {
        return mIsExpandable;
    }

    /**
     * Accepts any object, null included. notifyChange tells observers that every property changed,
     * and requestRebind schedules executeBindings.
     */
    public void setIsExpandable(Object isExpandable) {
        this.mIsExpandable = isExpandable;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports no pending work at any time, even right after setIsExpandable.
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
        // No observable fields are registered, so every change callback reports that the binding
        // was not altered.
        return false;
    }
}
