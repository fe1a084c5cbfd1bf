/*
 * Binds load_more_item and exposes a plain compose view, a progress bar and a retry button, plus
 * one untyped load-state variable. setLoadState stores the state, notifies observers and requests
 * a rebind. The views themselves are exposed so callers can configure them directly.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/load_more_item: its views with ids and its variables.
 */
public class LoadMoreItemBinding extends ViewDataBinding {

    public final View composeView;
    public final ProgressBar progressBar;
    public final Button retryButton;
    protected Object mLoadState;

    public LoadMoreItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each view is looked up once; an id absent from the inflated layout leaves its field
        // null.
        this.composeView = root.findViewById(R.id.compose_view);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.retryButton = root.findViewById(R.id.retry_button);
        setRootTag(root);
    }

    public static LoadMoreItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static LoadMoreItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static LoadMoreItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent only provides layout parameters; attaching is done manually afterward when
        // attachToParent is true, and a null parent with that flag set fails at addView.
        View root = inflater.inflate(R.layout.load_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LoadMoreItemBinding(bindingComponent, root);
    }

    public static LoadMoreItemBinding bind(View view) {
        return bind(view, null);
    }

    public static LoadMoreItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // An existing binding of this class on the view is reused, so calling bind again on one
        // view returns the same object.
        if (bound instanceof LoadMoreItemBinding) {
            return (LoadMoreItemBinding) bound;
        }
        return new LoadMoreItemBinding(bindingComponent, view);
    }

    public Object getLoadState() {
        return mLoadState;
    }

    public void setLoadState(Object loadState) {
        // The state is written before notifyChange so observers reading getLoadState during
        // notification see the latest value.
        this.mLoadState = loadState;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Invalidating only schedules a rebind, since this class keeps no dirty state.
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
