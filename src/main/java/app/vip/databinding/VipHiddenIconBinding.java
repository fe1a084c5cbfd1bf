package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.f_2;

import app.ui.binding2.SheetBindingBase;

/**
 * Has no data variable: every bind only hides the icon.
 */
public final class VipHiddenIconBinding extends SheetBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public VipHiddenIconBinding(f_2 component, View root, AppCompatImageView iconView) {
        super(component, root, iconView);
    }

    @Override
    public void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 3) != 0) {
            // 8 is View.GONE, so the icon is hidden and takes no layout space. This runs on the
            // first bind after l(), since 2 & 3 is non-zero.
            this.iconView.setVisibility(8);
        }
    }

    @Override
    public boolean k() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        q();
    }

    @Override
    public boolean o(int i, int fieldId, Object object) {
        return false;
    }

    static {
        SparseIntArray map = new SparseIntArray();
        map.put(2131364097, 2);
        viewIdMap = map;
    }
}
