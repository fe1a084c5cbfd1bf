/*
 * Wraps a view tree from the layout_recent_keyword layout and keeps its chip child found by id; it
 * has no variables. Instances come from inflate, which builds a new tree and attaches it to the
 * parent only on request, or from bind, which returns the binding the constructor tagged on an
 * existing root. Rebinding applies nothing, since executeBindings is empty.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/layout_recent_keyword: its views with ids.
 */
public class LayoutRecentKeywordBinding extends ViewDataBinding {

    public final View chip;

    public LayoutRecentKeywordBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The field is declared as a plain View, so callers that need more specific methods must
        // cast it themselves. It is null if the root has no child with the chip id.
        this.chip = root.findViewById(R.id.chip);
        setRootTag(root);
    }

    public static LayoutRecentKeywordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static LayoutRecentKeywordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static LayoutRecentKeywordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.layout_recent_keyword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutRecentKeywordBinding(bindingComponent, root);
    }

    public static LayoutRecentKeywordBinding bind(View view) {
        return bind(view, null);
    }

    public static LayoutRecentKeywordBinding bind(View view, Object bindingComponent) {
        // Reusing the tagged binding keeps one instance per root, so anything set on it earlier is
        // still there.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof LayoutRecentKeywordBinding) {
            return (LayoutRecentKeywordBinding) bound;
        }
        return new LayoutRecentKeywordBinding(bindingComponent, view);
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
