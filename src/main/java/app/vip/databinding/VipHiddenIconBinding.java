/*
 * Binding whose only work is to hide an icon: the first bind after invalidateAll sets it to
 * View.GONE, and no model is read. The flags follow a locked snapshot-and-clear in
 * executeBindings, and onFieldChange never requests a rebind.
 */
package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.ui.binding2.SheetBindingBase;

public final class VipHiddenIconBinding extends SheetBindingBase {
    /**
     * Maps one view id to binding index 2, for a view that is found by id rather than by binding
     * tag.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0 because this constructor does not call invalidateAll, so nothing is bound until
     * some caller invalidates.
     */
    public long dirtyFlags;

    public VipHiddenIconBinding(DataBindingComponent component, View root, AppCompatImageView iconView) {
        super(component, root, iconView);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 3) != 0) {
            // 8 is View.GONE, so the icon is hidden and takes no layout space. This runs on the
            // first bind after invalidateAll(), since 2 & 3 is non-zero.
            this.iconView.setVisibility(8);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        SparseIntArray map = new SparseIntArray();
        map.put(2131364097, 2);
        viewIdMap = map;
    }
}
