package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout same_item_layer_sort_item_viewholder, built by the app's binder mapper; the code binds none of its
 * views, so it holds only the root.
 */
public class SameItemLayerSortItemViewholderBinding extends ViewDataBinding {
    public SameItemLayerSortItemViewholderBinding(View root) {
        super(null, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
