package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/unselected: its views with ids.
 */
public class UnselectedBinding extends ViewDataBinding {

    /**
     * Found once by id and never looked up again. It is null if the root has no view with that id.
     */
    public final TextView txtUnselect;

    public UnselectedBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.txtUnselect = root.findViewById(R.id.txt_unselect);
        setRootTag(root);
    }

    public static UnselectedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static UnselectedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static UnselectedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.unselected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new UnselectedBinding(bindingComponent, root);
    }

    public static UnselectedBinding bind(View view) {
        return bind(view, null);
    }

    public static UnselectedBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof UnselectedBinding) {
            return (UnselectedBinding) bound;
        }
        return new UnselectedBinding(bindingComponent, view);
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
     * Returning false means a change to an observed field never leads to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
