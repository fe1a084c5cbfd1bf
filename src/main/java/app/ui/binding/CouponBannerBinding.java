/*
 * Binds a coupon banner card whose views come from AbstractCardBinding; its only work is giving
 * two of those views rounded backgrounds from colour resources. A single dirty bit, set by
 * invalidateAll, gates that work. No observable fields are tracked, so nothing else triggers it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketui.widget.RollingTextView;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

public final class CouponBannerBinding extends AbstractCardBinding  {

    /**
     * Maps view ids to their slots in the bindings array for views that have ids but no binding
     * expressions; the entries run from slot 3 to slot 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rollingTxtView, 3);
        sViewsWithIds.put(R.id.moreView, 4);
        sViewsWithIds.put(R.id.titlePrefix, 5);
        sViewsWithIds.put(R.id.titleSuffix, 6);
        sViewsWithIds.put(R.id.countdownIcon, 7);
        sViewsWithIds.put(R.id.componentNudgeContainerView, 8);
        sViewsWithIds.put(R.id.countdownTxt, 9);
        sViewsWithIds.put(R.id.btnLayout, 10);
        sViewsWithIds.put(R.id.btn, 11);
        sViewsWithIds.put(R.id.btnArrow, 12);
        sViewsWithIds.put(R.id.image, 13);
    }

    /**
     * Only bit 1 is used, and in this class only invalidateAll sets it.
     */
    public long mDirtyFlags;

    public CouponBannerBinding(DataBindingComponent component, View rootView, ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3, ConstraintLayout layout4, AppCompatImageView image1, AppCompatImageView image2, AppCompatImageView image3, AppCompatImageView image4, LottieAnimationViewEx animation1, LottieAnimationViewEx animation2, TextView textView, RollingTextView rollingTextView, View extraView) {
        super(component, rootView, layout1, layout2, layout3, layout4, image1, image2, image3, image4, animation1, animation2, textView, rollingTextView, extraView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared together under the lock, so an invalidateAll during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // thumbLayout gets primary10 with 7 and subtitleText gets black with 16; each colour
            // is resolved through its own view at bind time.
            ViewUtilsKt.setRoundedBackground(thumbLayout, getColorFromResource(thumbLayout, R.color.primary10), 7, null);
            ViewUtilsKt.setRoundedBackground(subtitleText, getColorFromResource(subtitleText, R.color.black), 16, null);
        }
    }
}
