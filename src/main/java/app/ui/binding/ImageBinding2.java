package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.f_2;

/**
 * Binds no data. e() only clears the flags, so k() is true only between l() and the next e().
 */
public final class ImageBinding2 extends ImageBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray IDS = new SparseIntArray();

    public long dirtyFlags;

    static {
        // One view id maps to index 1.
        IDS.put(2131362967, 1);
    }

    public ImageBinding2(f_2 _bindingComponent, View view, AppCompatImageView image) {
        super(_bindingComponent, view, image);
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses.
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean o(int localFieldId, int i_2, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
