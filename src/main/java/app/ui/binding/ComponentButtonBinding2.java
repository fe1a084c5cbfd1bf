/*
 * Binds a layout that holds an action button and a recycler view and has no data variables, so a
 * binding pass only clears the pending flag. The constructor finds both views by id through
 * idToIndex, passes them to ActionButtonBinding2 and requests one rebind through invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.main.common.widget.ActionComponentButton;

public final class ComponentButtonBinding2 extends ActionButtonBinding2 {
    /**
     * Maps two view ids to slots 1 and 2 of the array from mapBindings; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToIndex.put(2131363725, 1);
        idToIndex.put(2131362105, 2);
    }

    public ComponentButtonBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, idToIndex));
    }

    private ComponentButtonBinding2(View root, Object[] _ignore) {
        // Slot 2 must be the button and slot 1 the recycler view, matching idToIndex; swapping
        // them fails the casts.
        super(null, root, (ActionComponentButton) _ignore[2], (RecyclerViewCompat) _ignore[1]);
        // Starts with every bit pending until invalidateAll() replaces it with bit 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) _ignore[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write, so clearing the flags is all that makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
