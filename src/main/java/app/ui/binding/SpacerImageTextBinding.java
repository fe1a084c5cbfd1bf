/*
 * After each invalidateAll, sets the container width to -2, which is
 * ViewGroup.LayoutParams.WRAP_CONTENT, and hides both the divider and the space. This happens
 * because bit 8 lies in both the width mask 9 and the visibility mask 0xE.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import androidx.media3.common.audio.AppUiUtils;

/**
 * Binds a spacer row with no setters. Only invalidateAll() sets bits here, so a pass does work after a full
 * rebind.
 */
public final class SpacerImageTextBinding extends SpaceLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1L;
    public final View dividerView;

    static {
        sViewsWithIds.put(2131362782, 3);
    }

    public SpacerImageTextBinding(View view) {
        // Four slots: 0 is the container, 1 the divider, 2 the space, and 3 the text view found by
        // id through sViewsWithIds.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 4, null, sViewsWithIds));
    }

    private SpacerImageTextBinding(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[0], (ImageDisplayTextView) bindings[3], (Space) bindings[2]);
        container.setTag(null);
        dividerView = (View) bindings[1];
        dividerView.setTag(null);
        space.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The width is -2 when bit 1 or 8 is set. Otherwise it stays 0, but then the width is not
        // applied at all.
        long widthFlags = dirtyFlags & 9L;
        int width;
        if (widthFlags != 0L) {
            if (widthFlags != 0L) {
                dirtyFlags |= 0x10L;
            }
            width = -2;
        } else {
            width = 0;
        }
        long visibilityFlags = dirtyFlags & 0xeL;
        if (visibilityFlags != 0L && visibilityFlags != 0L) {
            dirtyFlags |= 0x40L;
        }
        long visibilityBindFlags = 0xeL & dirtyFlags;
        if ((dirtyFlags & 9L) != 0L) {
            AppUiUtils.setViewWidth(container, width);
        }
        // Passing false hides both views on every full rebind.
        if (visibilityBindFlags != 0L) {
            AppUiUtils.setVisibleOrGone(dividerView, false);
            AppUiUtils.setVisibleOrGone(space, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, since 8 alone drives both the width and the
            // visibility branches.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
