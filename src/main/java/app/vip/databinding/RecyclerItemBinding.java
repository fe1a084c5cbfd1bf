/*
 * Concrete binding for the list row: it maps the root, the header view and the RecyclerView from
 * the inflated layout and passes the last two to AbstractListBinding. It binds no data, so a pass
 * only clears its flags.
 */
package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemBinding extends AbstractListBinding {

    /** View ids mapped to their binding indices. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /** Pending-change bits; cleared when the bindings run. */
    public long dirtyFlags = -1L;

    static {
        // The header and the RecyclerView are found by id into slots 1 and 2; slot 0 is the tagged
        // root ConstraintLayout.
        VIEWS_WITH_IDS.put(2131364598, 1);
        VIEWS_WITH_IDS.put(2131363685, 2);
    }

    public RecyclerItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, null, VIEWS_WITH_IDS));
    }

    private RecyclerItemBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[2], (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true while any dirty flag is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only keeps hasPendingBindings true until executeBindings clears it; no view
            // depends on it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
