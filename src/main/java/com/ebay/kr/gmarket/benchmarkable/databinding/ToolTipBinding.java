/*
 * Wraps the tool_tip layout and exposes its one TextView, which the constructor looks up by id
 * before tagging the root with this binding. No variables are held, so nothing here touches the
 * views after construction; inflate and bind are the ways to obtain an instance.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/tool_tip: its views with ids.
 */
public class ToolTipBinding extends ViewDataBinding {

    public final TextView tvToolTip;

    public ToolTipBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null if the inflated or passed view has no descendant with this id; a view of another
        // type here throws ClassCastException.
        this.tvToolTip = root.findViewById(R.id.tv_tool_tip);
        setRootTag(root);
    }

    public static ToolTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ToolTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ToolTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Without a parent, as from the one-argument inflate, the inflater has nothing to build
        // layout params from, so the root's XML layout params are discarded.
        View root = inflater.inflate(R.layout.tool_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ToolTipBinding(bindingComponent, root);
    }

    public static ToolTipBinding bind(View view) {
        return bind(view, null);
    }

    public static ToolTipBinding bind(View view, Object bindingComponent) {
        // Returns the existing ToolTipBinding if the view is already tagged with one; otherwise it
        // builds a new one over the view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ToolTipBinding) {
            return (ToolTipBinding) bound;
        }
        return new ToolTipBinding(bindingComponent, view);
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
