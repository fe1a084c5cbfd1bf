/*
 * Maps a layout's root and three child views into a binding that has no bound expressions.
 * needsRequest only records whether a rebind is pending: invalidateAll sets it to 1, and
 * executeBindings clears it without writing any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;

public final class TouchListBinding3 extends TouchListBinding2 {
    public static final SparseIntArray TOUCH_VIEW_IDS;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; any nonzero value means a
     * rebind is pending.
     */
    public long needsRequest = -1L;

    static {
        TOUCH_VIEW_IDS = new SparseIntArray();
        TOUCH_VIEW_IDS.put(2131363428, 1);
        TOUCH_VIEW_IDS.put(2131363727, 2);
        TOUCH_VIEW_IDS.put(2131363725, 3);
    }

    public TouchListBinding3(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, null, TOUCH_VIEW_IDS));
    }

    private TouchListBinding3(View view, Object[] objArr) {
        // Slot 1 is wrapped by ListStateHolder.bind only when found. Slots 3 and 2 are the two
        // TouchAwareRecyclerViews, passed in that order.
        super(null, view, objArr[1] != null ? ListStateHolder.bind((View) objArr[1]) : null, (TouchAwareRecyclerView) objArr[3], (TouchAwareRecyclerView) objArr[2]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.needsRequest = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.needsRequest == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.needsRequest = 1L;
        }
        requestRebind();
    }
}
