package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of home_shopping_now_time_table_fixed_viewholder (layout code 58 of the gmarket data
 * binding mapper): the home shopping timetable's fixed "now" row. The layout has no variables and
 * no view the code reads, so binding it only clears the root's layout tag and the pending flag.
 */
public final class SyroTroNowTimeTableFixedViewholderBinding extends ViewDataBinding {
    public long mDirtyFlags = -1L;

    public SyroTroNowTimeTableFixedViewholderBinding(View root) {
        super(0, root, null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
