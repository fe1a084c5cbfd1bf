package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout home_shopping_alarm_myvod_broadcast_container (the home shopping alarm tab's
 * broadcast list), which the app's data binding mapper builds for that layout (code 27). The cell
 * that shows the layout (AlarmBroadcastContainerCell) finds its views by id, so the binding holds no
 * views or variables: it tags the root and binds nothing.
 */
public final class HomeShoppingAlarmMyvodBroadcastContainerBinding extends ViewDataBinding {
    public long dirtyFlags;

    public HomeShoppingAlarmMyvodBroadcastContainerBinding(View root) {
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
