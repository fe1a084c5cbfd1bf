package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.s_2;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;

/**
 * Binding with no variables. It only maps views, and e() only clears flags.
 */
public final class TouchListBinding extends RecyclerDividerBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * -1 until the constructor's l() replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public TouchListBinding(View view) {
        this(view, s_2.n(view, 4, null, VIEW_ID_MAP));
    }

    private TouchListBinding(View view, Object[] mappedViews) {
        super(null, view, (TouchAwareRecyclerView) mappedViews[1], (View) mappedViews[3]);
        LinearLayout linearLayout = (LinearLayout) mappedViews[2];
        ConstraintLayout root = (ConstraintLayout) mappedViews[0];
        root.setTag(null);
        u(view);
        l();
    }

    @Override
    public final void e() {
        // There are no views to update. Clearing the flags is what lets k() report nothing
        // pending.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        boolean retval;
        synchronized(this) {
            retval = this.dirtyFlags != 0L;
        }
        return retval;
    }

    @Override
    public final void l() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(int fieldId, int value, Object var) {
        return false;
    }

    static {
        // Slots 1 to 3 are mapped by view id. Slot 0 is the root.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131363725, 1);
        VIEW_ID_MAP.put(2131362748, 2);
        VIEW_ID_MAP.put(2131363785, 3);
    }
}
