package binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout pelvator_sort_item_viewholder (the result list's sort item viewholder row):
 * the mapper builds it from the root view alone, so it holds the root and binds no values.
 */
public final class LpsrpSortItemViewholderBinding extends ViewDataBinding {
    public long dirtyFlags;

    public LpsrpSortItemViewholderBinding(View root) {
        super(null, root, 0);
        ViewDataBinding.mapBindings(root, 1, null, null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
