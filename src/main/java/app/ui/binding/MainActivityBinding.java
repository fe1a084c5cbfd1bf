/*
 * Binds the main screen's layout, which holds a navigation bar, a frame container, two included
 * pair-layout bindings, two animation views, two relative layouts and a splash view. It binds no
 * variables. executeBindings only clears the dirty flags, invalidateAll sets bit 1 and requests a
 * rebind, and hasPendingBindings reads the same flags under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ebay.kr.ralmelix.SplashView;
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

public final class MainActivityBinding extends MainBaseBinding {
    public static final SparseIntArray sViewIds;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * The included bannerView and searchBarView are separate bindings, passed through to the base
     * class along with the views in the order the base constructor takes them.
     */
    public MainActivityBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, GMKTNavigationBar gMKTNavigationBar, FrameLayout frameLayout, PairLayoutBinding bannerView, PairLayoutBinding searchBarView, LottieAnimationViewEx lottieAnimationViewEx, LottieAnimationViewEx lottieAnimationViewEx2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, SplashView splashView) {
        super(dataBindingComponent, view, gMKTNavigationBar, frameLayout, bannerView, searchBarView, lottieAnimationViewEx, lottieAnimationViewEx2, relativeLayout, relativeLayout2, splashView);
    }

    static {
        // Ten layout view ids are mapped to binding slots 1 to 10, one slot each.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(2131362803, 1);
        sparseIntArray.put(2131362802, 2);
        sparseIntArray.put(2131363640, 3);
        sparseIntArray.put(2131363380, 4);
        sparseIntArray.put(2131361931, 5);
        sparseIntArray.put(2131363416, 6);
        sparseIntArray.put(2131362660, 7);
        sparseIntArray.put(2131363651, 8);
        sparseIntArray.put(2131362090, 9);
        sparseIntArray.put(2131363851, 10);
    }
}
