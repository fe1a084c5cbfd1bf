package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds no values, and e() only clears the flags. Bit 1 from invalidateAll() just keeps k() reporting a
 * pending pass until then.
 */
public final class RecyclerListBinding2 extends RecyclerListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // View ids mapped to indices 1 and 2.
        sViewsWithIds.put(2131364427, 1);
        sViewsWithIds.put(2131363734, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public RecyclerListBinding2(androidx.databinding.DataBindingComponent component, View view, RecyclerView recyclerView) {
        super(component, view, recyclerView);
    }

    /** The program list binds no values, so the title is only kept ({@link #mTitle}). */
    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
    }
}
