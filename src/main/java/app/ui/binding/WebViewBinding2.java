package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

public final class WebViewBinding2 extends WebViewBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public WebViewBinding2(androidx.databinding.f_2 bindingComponent, View root, WebView webView) {
        super(bindingComponent, root, webView);
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final void e() {
        // Only clears the flags, because no view here takes a value from a model. After this, k()
        // reports false until l() runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean o(int fieldId, int value, Object obj) {
        return false;
    }

    @Override
    public final boolean k() {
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
        // One id maps to slot 1.
        sparseIntArray.put(2131364699, 1);
    }
}
