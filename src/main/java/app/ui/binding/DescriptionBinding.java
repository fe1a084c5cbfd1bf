/*
 * Follows the lazy data binding cycle for a single String variable. invalidateAll() marks the
 * binding dirty and requests a rebind. executeBindings() later takes and clears the flags under
 * the lock and pushes the snapshot of description to the view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds description to descriptionView's text, and to its content description when ViewDataBinding.SDK_INT is at
 * least 4.
 */
public final class DescriptionBinding extends ViewDataBinding {
    public final AppCompatTextView descriptionView;
    public String description;
    /**
     * Bit set of pending changes, where 0 means nothing is pending. It is read and written only
     * under the instance lock.
     */
    public long dirtyFlags;

    public DescriptionBinding(DataBindingComponent component, View root, AppCompatTextView descriptionView) {
        super(0, root, component);
        this.descriptionView = descriptionView;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are swapped out under the lock, so a change that arrives while the views
            // update sets fresh bits and triggers another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The field is read once, so the content description and the text always get the same
        // value even if the field changes midway.
        String text = this.description;
        // Mask 3 covers bit 1 and the full-rebind bit 2 set by invalidateAll(). A null description is passed
        // through unchanged.
        if ((flags & 3L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.descriptionView.setContentDescription(text);
            }

            TextViewBindingAdapter.setText(this.descriptionView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are discarded. Bit 2 alone still
            // matches mask 3, so nothing is skipped.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }
}
