/*
 * Exposes the one RecyclerView of the program list item layout, found by id in the constructor,
 * which every inflate and bind path reaches. The root is tagged with the binding, so bind on a
 * view already bound this way returns the existing object. There are no variables, and the rebind
 * pass writes nothing.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/program_list_item: its views with ids.
 */
public class ProgramListItemBinding extends ViewDataBinding {

    public final RecyclerView rvProgram;

    public ProgramListItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null if the layout has no view with this id; the field is final, so the lookup is never
        // retried.
        this.rvProgram = root.findViewById(R.id.rv_program);
        setRootTag(root);
    }

    public static ProgramListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ProgramListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ProgramListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent only shapes layout params here; when attachToParent is true it must be
        // non-null because addView is called on it below.
        View root = inflater.inflate(R.layout.program_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProgramListItemBinding(bindingComponent, root);
    }

    public static ProgramListItemBinding bind(View view) {
        return bind(view, null);
    }

    public static ProgramListItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ProgramListItemBinding) {
            return (ProgramListItemBinding) bound;
        }
        return new ProgramListItemBinding(bindingComponent, view);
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
