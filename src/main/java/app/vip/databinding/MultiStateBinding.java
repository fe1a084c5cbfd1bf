/*
 * One binding class serves several layouts, and the variant passed to the constructor chooses
 * between them. Variants 0 and 1 only track dirty state: invalidateAll() sets a flag and schedules
 * a pass, and executeBindings clears the flag without touching any view. Any other variant treats
 * targetView as a text view and, on a full refresh, sets its text from a span list built from
 * null. The constructor sets no dirty bits and schedules nothing, so no pass runs until
 * invalidateAll() is called.
 */
package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MultiStateBinding extends ViewDataBinding {

    // Selects which of the merged layouts this binding serves
    public final int variant;

    public final View targetView;
    /**
     * Shared by all variants and read or written only under synchronized(this); it starts at 0
     * because the constructor never assigns it.
     */
    public long dirtyFlags;

    /**
     * The constructor does not call invalidateAll(), so hasPendingBindings() is false right after
     * construction.
     */
    public MultiStateBinding(DataBindingComponent bindingComponent, View view, View targetView, int variant) {
        super(0, view, bindingComponent);
        this.variant = variant;
        this.targetView = targetView;
    }

    /**
     * Variant 0: invalidateAll() sets bit 1 and schedules a pass.
     */
    private void markStateOne() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Variant 1: invalidateAll() sets bit 2 and schedules a pass.
     */
    private void markStateTwo() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Variant 0's executeBindings (resetStateOne is variant 1's): drops pending bits under the
     * lock and updates no view.
     */
    private void resetStateZero() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private void resetStateOne() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private boolean hasPendingUpdates() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private boolean hasPendingChanges() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Every branch returns whether dirtyFlags is nonzero; variants 0 and 1 only route the same
     * check through their own helpers.
     */
    @Override
    public final boolean hasPendingBindings() {
        switch (this.variant) {
            case 0:
                return hasPendingUpdates();
            case 1:
                return hasPendingChanges();
            default:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
        }
    }

    @Override
    public final void invalidateAll() {
        switch (this.variant) {
            case 0:
                markStateOne();
                return;
            case 1:
                markStateTwo();
                return;
            // Other variants set bit 2, which executeBindings then finds inside mask 3, so each
            // full refresh rewrites the text.
            default:
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                return;
        }
    }

    /**
     * Returns false for every variant, so observed field changes never mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (this.variant) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        switch (this.variant) {
            case 0:
                resetStateZero();
                return;
            case 1:
                resetStateOne();
                return;
            default:
                long dirty;
                // Read and cleared under the lock so a concurrent invalidateAll() is kept for the next pass.
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Only bits inside mask 3 update the text, and the only bit ever set here is 2
                // from invalidateAll().
                if ((dirty & 3) != 0) {
                    // For this variant targetView must be an AppCompatTextView, or the cast throws
                    // ClassCastException.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) this.targetView, com.ebay.kr.mage.ui.common.TextSpanUtils.toSpannableList(null, this.targetView.getContext(), false));
                }
                return;
        }
    }
}
