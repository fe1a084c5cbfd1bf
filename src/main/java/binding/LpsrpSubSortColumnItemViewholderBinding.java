package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout pelvator_sub_sort_column_item_viewholder (the result list's sub sort column
 * item viewholder row): the views the mapper reads from its binding slots (imageView1 at 1,
 * textView2 at 2). It binds no values, so executeBindings only clears the flags.
 */
public final class LpsrpSubSortColumnItemViewholderBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final AppCompatImageView imageView1;
    public final AppCompatTextView textView2;
    public long dirtyFlags;

    public LpsrpSubSortColumnItemViewholderBinding(Object bindingComponent, View root, AppCompatImageView imageView1, AppCompatTextView textView2) {
        super(bindingComponent, root, 0);
        this.imageView1 = imageView1;
        this.textView2 = textView2;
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
