/*
 * Concrete binding that holds a single web view and has no model values; it only tracks one dirty
 * bit under the lock on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

public final class WebViewBinding2 extends WebViewBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    /**
     * Sets no flags, so hasPendingBindings reports false until invalidateAll runs.
     */
    public WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, WebView webView) {
        super(bindingComponent, root, webView);
    }

    @Override
    public final void invalidateAll() {
        // Bit 1 alone; requestRebind then schedules executeBindings, which clears it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags, because no view here takes a value from a model. After this, k()
        // reports false until invalidateAll() runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false: no field change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps one view id to slot 1.
        sparseIntArray.put(2131364699, 1);
    }
}
