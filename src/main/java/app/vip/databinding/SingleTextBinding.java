/*
 * Binds one string to a text view. The string is a plain field, so after assigning it a caller
 * needs invalidateAll to mark it dirty and schedule the pass.
 */
package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SingleTextBinding extends ViewDataBinding {
    public static final int NO_VIEW_IDS;
    public String text;
    public long mDirtyFlags = -1L;
    public final AppCompatTextView textView;

    static {
        NO_VIEW_IDS = 0;
    }

    public SingleTextBinding(View view) {
        // mapBindings fills two slots from the layout's binding tags: the root layout in slot 0
        // and the text view in slot 1.
        this(view, ViewDataBinding.mapBindings(view, 2, null, null));
    }

    private SingleTextBinding(View view, Object[] bindings) {
        super(0, view, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textView = (AppCompatTextView) bindings[1];
        textView.setTag(null);
        setRootTag(view);
        // Schedules the first pass; the initial all-bits value is replaced by bit 2 here.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String text = this.text;
        // Bit 1 or bit 2 rebinds the text, and a null string clears it.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, int fieldId, Object object) {
        return false;
    }
}
