/*
 * Data binding for a banner pager made of a header image, a ViewPager2 and a page indicator, with
 * no bound expressions. executeBindings only clears the dirty flag, so code outside this binding
 * drives the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ebay.kr.gmarket.R;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.mage.ui.widget.ViewPagerPointView;

public final class BannerPagerBinding extends ImagePagerBinding {
    /**
     * Maps the three child view ids to slots 1 through 3 of the binding's view array.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdToIndex = sparseArray;
        sparseArray.put(R.id.header_image, 1);
        sparseArray.put(R.id.pager_view, 2);
        sparseArray.put(R.id.point_view, 3);
    }

    public BannerPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ImageDisplayTextView imageDisplayTextView, ViewPager2 viewPager2, ViewPagerPointView viewPagerPointView) {
        super(bindingComponent, view, imageDisplayTextView, viewPager2, viewPagerPointView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending. Since executeBindings writes nothing,
            // this only affects hasPendingBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }
}
