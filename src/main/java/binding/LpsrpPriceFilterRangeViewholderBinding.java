package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout pelvator_price_filter_range_viewholder (the result list's price filter range
 * viewholder row): the views the mapper reads from its binding slots (editText1 at 1, editText2 at
 * 2, constraintLayout3 at 3, constraintLayout6 at 6). It binds no values, so executeBindings only
 * clears the flags.
 */
public final class LpsrpPriceFilterRangeViewholderBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final ConstraintLayout constraintLayout6;
    public final ConstraintLayout constraintLayout3;
    public final AppCompatEditText editText2;
    public final AppCompatEditText editText1;
    public long dirtyFlags;

    public LpsrpPriceFilterRangeViewholderBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout3, AppCompatEditText editText2, AppCompatEditText editText1) {
        super(bindingComponent, root, 0);
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout3 = constraintLayout3;
        this.editText2 = editText2;
        this.editText1 = editText1;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
