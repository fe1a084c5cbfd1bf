package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the part that the mini filter header row includes (slot 18 of
 * LpsrpMiniFilterHeaderViewholderBinding), linked back to the header's binding; it holds its root
 * and binds no values.
 */
public final class LpsrpMiniFilterHeaderIncludeBinding extends ViewDataBinding {
    public long dirtyFlags;

    public LpsrpMiniFilterHeaderIncludeBinding(View root) {
        super(null, root, 0);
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
