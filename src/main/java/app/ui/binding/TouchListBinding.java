/*
 * Binds no variables. It maps four views from the root, hands slots 1 and 3 to
 * RecyclerDividerBinding, and tags the root with itself. executeBindings() only clears dirtyFlags,
 * so hasPendingBindings() is true only from invalidateAll() until the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;

public final class TouchListBinding extends RecyclerDividerBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * -1 until the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public TouchListBinding(View view) {
        // mapBindings() fills 4 slots: slot 0 is the root ConstraintLayout, and slots 1 to 3 are
        // the views registered in VIEW_ID_MAP.
        this(view, ViewDataBinding.mapBindings(view, 4, null, VIEW_ID_MAP));
    }

    private TouchListBinding(View view, Object[] mappedViews) {
        super(null, view, (TouchAwareRecyclerView) mappedViews[1], (View) mappedViews[3]);
        LinearLayout linearLayout = (LinearLayout) mappedViews[2];
        ConstraintLayout root = (ConstraintLayout) mappedViews[0];
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No views are updated; clearing the flags is what ends the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean retval;
        synchronized(this) {
            retval = this.dirtyFlags != 0L;
        }
        return retval;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131363725, 1);
        VIEW_ID_MAP.put(2131362748, 2);
        VIEW_ID_MAP.put(2131363785, 3);
    }
}
