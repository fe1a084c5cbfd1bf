/*
 * Binds a layout with no variables and no views of its own. invalidateAll sets bit 1,
 * hasPendingBindings reports it, and executeBindings clears it without touching the layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class SimpleBinding extends RootBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingFlags;

    /**
     * Passes its arguments to the base unchanged and does not invalidate, so pendingFlags starts
     * at 0.
     */
    public SimpleBinding(int flags, View root, Object any){
        super(flags, root, any);
    }

    static {
        viewIds.put(2131364246, 1);
        viewIds.put(2131362839, 2);
    }

    @Override
    public final void executeBindings() {

        synchronized (this){
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            if (this.pendingFlags != 0L){
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this){
            this.pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
