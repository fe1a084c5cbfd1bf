/*
 * Binds the live_box_list layout and exposes two views with ids, a plain View and a FrameLayout,
 * with no variables. It is created by inflate or recovered from a view by bind. It tags the root
 * so that a later bind on that root returns the same instance.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/live_box_list: its views with ids.
 */
public class LiveBoxListBinding extends ViewDataBinding {

    public final View homeDisplayViews;
    public final FrameLayout rvLiveBox;

    public LiveBoxListBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.homeDisplayViews = root.findViewById(R.id.home_display_views);
        // rv_live_box is assigned to a FrameLayout field, so a view of another class under that id
        // makes this assignment throw ClassCastException.
        this.rvLiveBox = root.findViewById(R.id.rv_live_box);
        setRootTag(root);
    }

    public static LiveBoxListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static LiveBoxListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static LiveBoxListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent only supplies layout parameters here; with attachToParent true it must be
        // non-null, or addView below throws.
        View root = inflater.inflate(R.layout.live_box_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LiveBoxListBinding(bindingComponent, root);
    }

    public static LiveBoxListBinding bind(View view) {
        return bind(view, null);
    }

    public static LiveBoxListBinding bind(View view, Object bindingComponent) {
        // Reuse of an existing binding of this class keeps one binding per root view; otherwise a
        // new one is built and tagged.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof LiveBoxListBinding) {
            return (LiveBoxListBinding) bound;
        }
        return new LiveBoxListBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // With no variables to reset, invalidation is just a rebind request.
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
