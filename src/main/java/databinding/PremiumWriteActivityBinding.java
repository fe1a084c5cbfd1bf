package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout premium_write_activity, built by the app's binder mapper; the code binds none of its
 * views, so it holds only the root.
 */
public class PremiumWriteActivityBinding extends ViewDataBinding {
    public PremiumWriteActivityBinding(View root) {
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
