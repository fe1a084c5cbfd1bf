/*
 * Tracks binding state for a layout with no bound expressions. dirtyFlags is nonzero while a
 * rebind is pending, and executeBindings only clears it without touching any view. The five views
 * go straight to IconBinding's constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class BannerItemBinding extends IconBinding {
    /**
     * Maps five view ids to bindings-array slots 1 through 5.
     */
    public static final SparseIntArray BANNER_VIEW_IDS;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this class uses. Any nonzero value makes hasPendingBindings return
            // true until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    public BannerItemBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, View view2, View view3, View view4) {
        super(bindingComponent, view, appCompatImageView, appCompatImageView2, view2, view3, view4);
    }

    static {
        BANNER_VIEW_IDS = new SparseIntArray();
        BANNER_VIEW_IDS.put(2131364604, 1);
        BANNER_VIEW_IDS.put(2131363005, 2);
        BANNER_VIEW_IDS.put(2131364614, 3);
        BANNER_VIEW_IDS.put(2131363078, 4);
        BANNER_VIEW_IDS.put(2131364555, 5);
    }
}
