/*
 * Inflates or binds fragment_detail_sliding_web and exposes its close and top buttons. Click
 * handling happens outside this class, since the binding sets no listeners and has no variables.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/fragment_detail_sliding_web: its views with ids.
 */
public class FragmentDetailSlidingWebBinding extends ViewDataBinding {

    public final Button btnClose;
    public final Button btnTop;

    public FragmentDetailSlidingWebBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.btnClose = root.findViewById(R.id.btn_close);
        // This id is camel-case btnTop while the close button uses btn_close. Each has to match
        // the layout exactly, or its field is null.
        this.btnTop = root.findViewById(R.id.btnTop);
        setRootTag(root);
    }

    public static FragmentDetailSlidingWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static FragmentDetailSlidingWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static FragmentDetailSlidingWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflation is separated from attaching so the return value is the new root, from which
        // the constructor looks up both buttons.
        View root = inflater.inflate(R.layout.fragment_detail_sliding_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentDetailSlidingWebBinding(bindingComponent, root);
    }

    public static FragmentDetailSlidingWebBinding bind(View view) {
        return bind(view, null);
    }

    public static FragmentDetailSlidingWebBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof FragmentDetailSlidingWebBinding) {
            return (FragmentDetailSlidingWebBinding) bound;
        }
        return new FragmentDetailSlidingWebBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing can be pending; the binding owns no variables.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Queues a pass that runs the empty executeBindings.
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    /**
     * Field changes are ignored and false is returned, because no observables are registered with
     * the base class.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
