package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout pelvator_sort_tooltip_viewholder (the result list's sort tooltip viewholder
 * row): the views the mapper reads from its binding slots (textView1 at 1). It binds no values, so
 * executeBindings only clears the flags.
 */
public final class LpsrpSortTooltipViewholderBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final AppCompatTextView textView1;
    public long dirtyFlags;

    public LpsrpSortTooltipViewholderBinding(Object bindingComponent, View root, AppCompatTextView textView1) {
        super(bindingComponent, root, 0);
        this.textView1 = textView1;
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
