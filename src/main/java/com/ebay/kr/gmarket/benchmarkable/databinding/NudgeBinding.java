/*
 * Binds the nudge layout with no child-view fields and no variables, keeping only the root. All
 * inflate overloads route to the four-argument form. Both bind overloads route to the two-argument
 * form, which reuses a NudgeBinding already stored on the view.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/nudge: its views with ids.
 */
public class NudgeBinding extends ViewDataBinding {


    public NudgeBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static NudgeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static NudgeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static NudgeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent is passed only so it can build layout parameters for the root. With a null
        // parent, as from the one-argument overload, the root's layout attributes have no parent
        // to build parameters from.
        View root = inflater.inflate(R.layout.nudge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NudgeBinding(bindingComponent, root);
    }

    public static NudgeBinding bind(View view) {
        return bind(view, null);
    }

    public static NudgeBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof NudgeBinding) {
            return (NudgeBinding) bound;
        }
        return new NudgeBinding(bindingComponent, view);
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
        // Returns false for any field id, since this class registers no observable field.
        return false;
    }
}
