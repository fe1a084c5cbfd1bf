/*
 * Wraps the epin layout's root, exposes its RecyclerView, and carries two untyped variables.
 * inflate builds a new root and bind reuses the binding tagged on a given root. In both cases the
 * constructor looks up the RecyclerView and tags the root. setIsFolded and setItem each store the
 * value, notify observers that properties changed, and request a rebind. Each getter returns
 * exactly what was last set, or null before any set.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/epin: its views with ids and its variables.
 */
public class EpinBinding extends ViewDataBinding {

    public final RecyclerView epinRecyclerView;
    /**
     * Typed Object, so any value, null included, is accepted; no folding logic runs here.
     */
    protected Object mIsFolded;
    protected Object mItem;

    public EpinBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.epinRecyclerView = root.findViewById(R.id.epin_recycler_view);
        // Tags the root so bind(root) later returns this instance.
        setRootTag(root);
    }

    public static EpinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static EpinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static EpinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates with parent only for layout params, then attaches by hand; attachToParent true
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.epin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new EpinBinding(bindingComponent, root);
    }

    public static EpinBinding bind(View view) {
        return bind(view, null);
    }

    public static EpinBinding bind(View view, Object bindingComponent) {
        // A null tag or one of another binding class yields a new EpinBinding.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof EpinBinding) {
            return (EpinBinding) bound;
        }
        return new EpinBinding(bindingComponent, view);
    }

    public Object getIsFolded() {
        return mIsFolded;
    }

    public void setIsFolded(Object isFolded) {
        // Each call notifies and requests a rebind even if the value is unchanged, as there is no
        // equality check.
        this.mIsFolded = isFolded;
        notifyChange();
        requestRebind();
    }

    public Object getItem() {
        return mItem;
    }

    public void setItem(Object item) {
        this.mItem = item;
        notifyChange();
        requestRebind();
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
