/*
 * Data binding for a layout with no bound variables: a rebind only clears the dirty flag, and the
 * single untagged view is mapped to slot 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class SingleItemBinding extends ItemBindingBase {

    /**
     * Starts at zero. invalidateAll sets bit 1 and the next executeBindings clears it, so
     * hasPendingBindings is true only in between.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131363031, 1);
    }

    public SingleItemBinding(int flags, View view, Object tag) {
        super(flags, view, tag);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int operation, int field, Object target) {
        // No observable fields exist, so every change returns false.
        return false;
    }
}
