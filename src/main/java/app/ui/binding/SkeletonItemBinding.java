/*
 * Keeps a skeleton item's layouts, text and image views, which it passes to the superclass, and
 * tracks with one flag whether a rebind was requested. The id table maps seven view ids to slots 1
 * through 7 and is exposed again as VIEW_IDS.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding with no variables. Its dirty state is only ever 0 or 1: invalidateAll() sets it and e() clears it
 * without writing to any view.
 */
public final class SkeletonItemBinding extends ItemSummaryBinding2 {

    public static final SparseIntArray sViewsWithIds;

    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Assigned before VIEW_IDS's own initializer runs, because static initializers run in
        // source order, so VIEW_IDS receives this same non-null map.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363831, 1);
        sparseIntArray.put(2131362635, 2);
        sparseIntArray.put(2131362637, 3);
        sparseIntArray.put(2131362632, 4);
        sparseIntArray.put(2131362633, 5);
        sparseIntArray.put(2131362634, 6);
        sparseIntArray.put(2131362638, 7);
    }

    public SkeletonItemBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout2) {
        super(bindingComponent, view, constraintLayout, appCompatTextView, appCompatImageView, appCompatImageView2, appCompatImageView3, constraintLayout2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; the pass only clears the flag under the lock it shares with
            // invalidateAll and hasPendingBindings.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        // Scheduled after the lock is released; the flag stays 1 until that pass clears it.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** sViewsWithIds under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray VIEW_IDS = sViewsWithIds;
}
