/*
 * Keeps a header row's layout, image and text views, which it passes to the superclass, and tracks
 * with one flag whether a rebind was requested. The id table maps two view ids to slots 1 and 2
 * and is filled once when the class loads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding with no variables. invalidateAll() marks it dirty with 1 and e() only clears the flag, so no view is
 * rebound here.
 */
public final class HeaderBinding6 extends TitleRowBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long pendingFlags;

    static {
        sViewsWithIds.put(2131363001, 1);
        sViewsWithIds.put(2131364219, 2);
    }

    public HeaderBinding6(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, constraintLayout, appCompatImageView, appCompatTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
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
            this.pendingFlags = 1;
        }
        // Called after the lock is released; it schedules a pass, and until that pass runs
        // hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returning false tells ViewDataBinding that a change in an observed field needs no
        // rebind.
        return false;
    }
}
