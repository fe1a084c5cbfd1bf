package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.common.audio.AppUiUtils;

/**
 * Only the layout is bound, and only with a one-time setup. The two images receive nothing.
 */
public final class ImageOverlayBinding extends ThreeImageBinding {
    /** layout under the name the gmarket data binding mapper clears its tag by. */
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts at 0. Bit 1 is set only by invalidateAll().
     */
    public long dirtyFlags;

    public ImageOverlayBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout layout, AppCompatImageView imageView, AppCompatImageView imageView2) {
        super(bindingComponent, view, layout, imageView, imageView2);
        this.rootLayout = this.layout;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Runs only when invalidateAll() set bit 1, once per full refresh.
        if ((dirtyFlags & 1L) != 0L) {
            ConstraintLayout constraintLayout = this.layout;
            AppUiUtils.applyRippleEffect(constraintLayout, false, true, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean valid;
        synchronized(this) {
            // Inverted test. The method returns the same result as checking dirtyFlags != 0.
            valid = this.dirtyFlags == 0L;
        }
        return !valid;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int varIndex, Object value) {
        return false;
    }
    static {
        // Slots 1 to 4 are mapped by view id.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362204, 1);
        VIEW_ID_MAP.put(2131362841, 2);
        VIEW_ID_MAP.put(2131362966, 3);
        VIEW_ID_MAP.put(2131364245, 4);
    }

    /** VIEW_ID_MAP under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray viewsWithIds = VIEW_ID_MAP;
}
