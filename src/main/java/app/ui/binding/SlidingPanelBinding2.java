/*
 * Concrete binding for a layout with a main frame, a handle image, a sliding-up panel and a
 * content frame, all held by SlidingPanelBinding. It binds no data: executeBindings only clears
 * the flags. invalidateAll's bit 0x1 therefore marks a pending pass that changes no view, and
 * hasPendingBindings reads true only until that pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.ebay.kr.mage.ui.widget.slidingpanel.SlidingUpPanelLayout;

public final class SlidingPanelBinding2 extends SlidingPanelBinding {

    public static final SparseIntArray sIncludedViews;
    public long mDirtyFlags;

    static {
        // Maps three ids to slots 1 to 3 of the bound-view array used when the layout is scanned.
        sIncludedViews = new SparseIntArray();
        sIncludedViews.put(2131362958, 1);
        sIncludedViews.put(2131362651, 2);
        sIncludedViews.put(2131363978, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always returns false, since this binding has no observable fields.
        return false;
    }

    public SlidingPanelBinding2(DataBindingComponent component, View view, FrameLayout mainFrame,
            AppCompatImageView handleImage, SlidingUpPanelLayout slidingPanel, FrameLayout contentFrame) {
        super(component, view, mainFrame, handleImage, slidingPanel, contentFrame);
    }

}
