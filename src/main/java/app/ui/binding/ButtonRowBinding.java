/*
 * A data binding with no bound variables for a row holding a Button and two text views. The
 * constructor maps the inflated tree into five slots, hands three of them to GdsButtonBinding and
 * forces one rebind that writes nothing. The dirty word only records whether a rebind is pending:
 * executeBindings() clears it, and onFieldChange() never reports a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralmelix.gds.component.Button;

public final class ButtonRowBinding extends GdsButtonBinding {
    /**
     * Maps four view ids to slots 1 to 4 of the array that mapBindings() fills; slot 0 is the root
     * ConstraintLayout, whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362967, 1);
        sViewsWithIds.put(2131364427, 2);
        sViewsWithIds.put(2131364110, 3);
        sViewsWithIds.put(2131362006, 4);
    }

    public ButtonRowBinding(View view) {
        // 5 is the slot count: the root plus the four ids in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(view, 5, null, sViewsWithIds));
    }

    private ButtonRowBinding(View view, Object[] views) {
        // Slots 4, 3 and 2 go to the superclass; slot 1 is mapped but not kept.
        super(null, view, (Button) views[4], (AppCompatTextView) views[3], (AppCompatTextView) views[2]);
        // Starting at -1 sets every bit, and invalidateAll() then replaces it with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // setRootTag() lets the root view be mapped back to this binding.
        setRootTag(view);
        invalidateAll();
    }
}
