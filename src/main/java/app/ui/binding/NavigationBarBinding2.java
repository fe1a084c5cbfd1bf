/*
 * Controls the visibility of a navigation bar's icon, animation view and divider from two LiveData
 * booleans on the search result view model. The three views are shown only when visibleFlag is
 * false and expandedFlag is true. executeBindings registers observers for the LiveData it reads,
 * so a later value change comes back through onFieldChange, marks a dirty bit and triggers a new
 * pass. setViewModel and invalidateAll mark their own bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import androidx.media3.common.audio.AppUiUtils;

public final class NavigationBarBinding2 extends NavigationBarBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361930, 4);
        sparseIntArray.put(2131362669, 5);
        sparseIntArray.put(2131363573, 6);
        sparseIntArray.put(2131361931, 7);
        sparseIntArray.put(2131362624, 8);
        sparseIntArray.put(2131362660, 9);
    }

    public NavigationBarBinding2(DataBindingComponent bindingComponent, View view, GMKTNavigationBar gMKTNavigationBar, FrameLayout frameLayout, FrameLayout frameLayout2, AppCompatImageView appCompatImageView, LottieAnimationViewEx lottieAnimationViewEx, View view2) {
        super(bindingComponent, view, gMKTNavigationBar, frameLayout, frameLayout2, appCompatImageView, lottieAnimationViewEx, view2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        boolean notVisible;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SrpViewModel srpViewModel = this.viewModel;
        // Bit 1 means expandedFlag changed, 2 visibleFlag changed, 4 the view model was replaced,
        // 8 a full refresh. Any of them re-evaluates the views.
        long j2 = j & 15;
        boolean z2 = false;
        if (j2 != 0) {
            androidx.lifecycle.LiveData visibleFlag = srpViewModel != null ? srpViewModel.visibleFlag : null;
            // Registering at local field 1 replaces the LiveData observed earlier in that slot, so
            // a new view model's flag is watched instead of the old one. A null value removes the
            // registration.
            updateLiveDataRegistration(1, visibleFlag);
            // A missing view model, LiveData or value unboxes to false, which counts as not
            // visible.
            boolean visible = ViewDataBinding.safeUnbox(visibleFlag != null ? (Boolean) visibleFlag.getValue() : null);
            notVisible = !visible;
            if (j2 != 0) {
                // Bit 32 marks that expandedFlag is needed. Bit 16 is set when visible, and
                // nothing below reads it.
                if (!visible) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
        } else {
            notVisible = false;
        }
        boolean z3;
        // When visibleFlag is true this block is skipped, so expandedFlag is neither read nor
        // re-registered in that pass.
        if ((j & 32) != 0) {
            androidx.lifecycle.LiveData expandedFlag = srpViewModel != null ? srpViewModel.expandedFlag : null;
            updateLiveDataRegistration(0, expandedFlag);
            z3 = ViewDataBinding.safeUnbox(expandedFlag != null ? (Boolean) expandedFlag.getValue() : null);
        } else {
            z3 = false;
        }
        long j3 = j & 15;
        // Worked case: visibleFlag false with expandedFlag true gives z2 true and shows all three
        // views. visibleFlag true gives z2 false, whatever expandedFlag holds.
        if (j3 != 0 && notVisible) {
            z2 = z3;
        }
        if (j3 != 0) {
            AppUiUtils.setVisibleOrGone(this.icon, z2);
            AppUiUtils.setVisibleOrGone(this.lottieView, z2);
            AppUiUtils.setVisibleOrGone(this.dividerView, z2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Local field 0 is expandedFlag and 1 is visibleFlag, matching the registration slots used
        // in executeBindings. Returning true leads to a rebind.
        if (i != 0) {
            if (i == 1) {
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        return true;
                    }
                }
            }
            return false;
        }
        return onChangeViewModelExpandedFlag(i2);
    }

    public final boolean onChangeViewModelExpandedFlag(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(SrpViewModel srpViewModel) {
        this.viewModel = srpViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(238);
        requestRebind();
    }
}
