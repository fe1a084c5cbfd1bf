package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.s_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a list with a header. Slot 0 is the root, 1 the header and 2 the list, and the last two
 * come from VIEWS_WITH_IDS.
 */
public final class RecyclerItemBinding extends AbstractListBinding {

    /** View ids mapped to their binding indices. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /** Pending-change bits; cleared when the bindings run. */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(2131364598, 1);
        VIEWS_WITH_IDS.put(2131363685, 2);
    }

    public RecyclerItemBinding(View view) {
        this(view, s_2.n(view, 3, null, VIEWS_WITH_IDS));
    }

    private RecyclerItemBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[2], (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        u(view);
        l();
    }

    /**
     * There are no variables to bind, so this only clears the dirty bits.
     */
    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true while any dirty flag is set.
     */
    @Override
    public final boolean k() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty and schedules a rebind.
     */
    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        q();
    }

    /**
     * Nothing is observed, so no outside change marks this binding dirty.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
