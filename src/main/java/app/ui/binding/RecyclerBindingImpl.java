/*
 * Binds the card list layout: the constructor maps the root and the one RecyclerView into slots
 * and casts slot 1 into the base class's list field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout item_card_list: the list at slot 1. It binds no values, so executeBindings only
 * clears the flag.
 */
public final class RecyclerBindingImpl extends RecyclerBinding {
    public long mDirtyFlags;

    public RecyclerBindingImpl(View view) {
        // mapBindings fills a two-slot array, with slot 0 the root and slot 1 the list. No id
        // table is passed, so only tagged views are placed.
        this(view, ViewDataBinding.mapBindings(view, 2, null, null));
    }

    private RecyclerBindingImpl(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Clears the list's layout tag after mapping, just as the line above clears the root's
        // tag.
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Setting bit 1 keeps hasPendingBindings true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
