/*
 * Routes taps on a mini filter "more" button to a MiniFilterMoreButtonViewHolder. setViewHolder
 * stores the holder, raises a dirty flag and requests a rebind, and executeBindings clears the
 * flag and installs a click listener on the root that calls the holder's onClick.
 * hasPendingBindings reports that flag, so it is true from construction, and after every setter or
 * invalidateAll, until the next binding pass. The title view is looked up, but this class sets no
 * text on it.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;
import android.widget.TextView;
import com.ebay.kr.main.domain.search.result.viewholders.minifilter.MiniFilterMoreButtonViewHolder;

/**
 * Binding of layout/mini_filter_more_button: the button's label, and its variable (the holder whose onClick hears the tap).
 */
public class MiniFilterMoreButtonBinding extends ViewDataBinding {

    public final TextView title;

    protected MiniFilterMoreButtonViewHolder mViewHolder;

    /**
     * It starts true, so a fresh binding reports pending work before its first pass.
     */
    private boolean mDirty = true;

    public MiniFilterMoreButtonBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.title = root.findViewById(R.id.title);
        setRootTag(root);
    }

    public static MiniFilterMoreButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MiniFilterMoreButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MiniFilterMoreButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.mini_filter_more_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniFilterMoreButtonBinding(bindingComponent, root);
    }

    public static MiniFilterMoreButtonBinding bind(View view) {
        return bind(view, null);
    }

    public static MiniFilterMoreButtonBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof MiniFilterMoreButtonBinding) {
            return (MiniFilterMoreButtonBinding) bound;
        }
        return new MiniFilterMoreButtonBinding(bindingComponent, view);
    }

    public MiniFilterMoreButtonViewHolder getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(MiniFilterMoreButtonViewHolder viewHolder) {
        this.mViewHolder = viewHolder;
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flag is cleared first, so hasPendingBindings turns false as soon as the pass starts.
        mDirty = false;
        // The holder is read into a local, so the listener captures the holder current at this
        // pass; a later setViewHolder takes effect only at the next pass. A null holder removes
        // the root's listener, and the listener is set on the root, not on title.
        final MiniFilterMoreButtonViewHolder holder = mViewHolder;
        // A tap on the button goes to the holder's onClick.
        getRoot().setOnClickListener(holder != null ? holder::onClick : null);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
