package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

/**
 * Binds no data. e() only clears the flags, so k() is true only between invalidateAll() and the next e().
 */
public final class ImageBinding2 extends ImageBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray IDS = new SparseIntArray();

    public long dirtyFlags;

    static {
        // One view id maps to index 1.
        IDS.put(2131362967, 1);
    }

    public ImageBinding2(DataBindingComponent _bindingComponent, View view, AppCompatImageView image) {
        super(_bindingComponent, view, image);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
