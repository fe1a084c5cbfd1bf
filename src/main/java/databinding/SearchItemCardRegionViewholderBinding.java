package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout search_item_card_region_viewholder, built by the app's binder mapper; the code binds none of its
 * views, so it holds only the root.
 */
public class SearchItemCardRegionViewholderBinding extends ViewDataBinding {
    public SearchItemCardRegionViewholderBinding(View root) {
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
