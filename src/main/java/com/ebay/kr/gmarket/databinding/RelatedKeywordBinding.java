/*
 * Exposes the related_keyword layout's pager, point view and title view as typed fields. Inflate
 * and bind both lead to the constructor. Bind first checks the view's tag and returns the binding
 * already stored there, so calling it twice on one view yields one object, and the component
 * passed the second time is ignored.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/related_keyword: its views with ids.
 */
public class RelatedKeywordBinding extends ViewDataBinding {

    public final ViewPager2 pager;
    public final EditText pointView;
    public final View titleView;

    public RelatedKeywordBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.pager = root.findViewById(R.id.pager);
        this.pointView = root.findViewById(R.id.point_view);
        this.titleView = root.findViewById(R.id.title_view);
        // Tagging the root is what getBinding reads in bind; without it, every bind call would
        // build a fresh binding and look up the three views again.
        setRootTag(root);
    }

    public static RelatedKeywordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static RelatedKeywordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RelatedKeywordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.related_keyword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RelatedKeywordBinding(bindingComponent, root);
    }

    public static RelatedKeywordBinding bind(View view) {
        return bind(view, null);
    }

    public static RelatedKeywordBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof RelatedKeywordBinding) {
            return (RelatedKeywordBinding) bound;
        }
        return new RelatedKeywordBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returning false tells the framework that nothing is waiting to be written, which matches
        // executeBindings having no body.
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
