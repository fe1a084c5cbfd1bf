/*
 * Data binding for the main screen's app bar. It shows the background image, loading animation and
 * overlay only while the view model's web view state is false and its header flag is true.
 * executeBindings registers the webViewState LiveData as local field 1 and, only when the web view
 * is not shown, headerFlag as local field 0. LiveData changes come back through onFieldChange,
 * which sets bit 2 or bit 1 and returns true so that a rebind is scheduled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.media3.common.audio.AppUiUtils;

public final class MainScreenBinding extends MainNavigationBinding {
    /**
     * Maps the eight layout ids to slots 4 through 11 of the binding's view array.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdToIndex = sparseArray;
        sparseArray.put(R.id.bottomNavigation, 4);
        sparseArray.put(R.id.multiToolbar, 5);
        sparseArray.put(R.id.bg_image, 6);
        sparseArray.put(R.id.layoutHeader, 7);
        sparseArray.put(R.id.toolbarContainer, 8);
        sparseArray.put(R.id.layoutTopBar, 9);
        sparseArray.put(R.id.layoutTopBarContainer, 10);
        sparseArray.put(R.id.layoutLargeBar, 11);
    }

    public MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppBarLayout appBarLayout, GMKTNavigationBar gMKTNavigationBar, CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout frameLayout, FrameLayout frameLayout2, AppCompatImageView appCompatImageView, LottieAnimationViewEx lottieAnimationViewEx, View view2) {
        super(bindingComponent, view, appBarLayout, gMKTNavigationBar, collapsingToolbarLayout, frameLayout, frameLayout2, appCompatImageView, lottieAnimationViewEx, view2);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With a null view model both LiveData are null, and safeUnbox turns their missing values
        // into false. The web view then counts as hidden, the flag is false, and all three views
        // are hidden.
        SrpViewModel srpViewModel = this.viewModel;
        // 0xf covers bit 1 (header flag changed), bit 2 (web view state changed), bit 8 (set by
        // invalidateAll()) and bit 4.
        long viewModelDirty = dirty & 0xfL;
        boolean showViews = false;
        boolean webViewHidden;
        if (viewModelDirty != 0L) {
            androidx.lifecycle.LiveData webViewState;
            if (srpViewModel != null) {
                webViewState = srpViewModel.webViewState;
            } else {
                webViewState = null;
            }
            // Registration runs on every pass that touches the view-model bits, so a replaced view
            // model's LiveData is observed in place of the old one.
            updateLiveDataRegistration(1, webViewState);
            boolean webViewShown = androidx.databinding.ViewDataBinding.safeUnbox(webViewState != null ? (Boolean) webViewState.getValue() : null);
            webViewHidden = !webViewShown;
            if (viewModelDirty != 0L) {
                if (!webViewShown) {
                    // 0x20 is set only on the local copy and records that the web view is hidden,
                    // the only case in which headerFlag is read below. 0x10 marks the shown case
                    // and is not tested afterwards.
                    dirty |= 0x20L;
                } else {
                    dirty |= 0x10L;
                }
            }
        } else {
            webViewHidden = false;
        }
        boolean flag;
        if ((0x20L & dirty) != 0L) {
            androidx.lifecycle.LiveData headerFlag;
            if (srpViewModel != null) {
                headerFlag = srpViewModel.headerFlag;
            } else {
                headerFlag = null;
            }
            // headerFlag is read and registered only on this branch, which requires the web view
            // to be hidden.
            updateLiveDataRegistration(0, headerFlag);
            flag = androidx.databinding.ViewDataBinding.safeUnbox(headerFlag != null ? (Boolean) headerFlag.getValue() : null);
        } else {
            flag = false;
        }
        long bindingDirty = dirty & 0xfL;
        // Views are shown only while the web view is hidden and the flag is set
        if (bindingDirty != 0L && webViewHidden) {
            // Example: webViewState false and headerFlag true give showViews true. webViewState
            // true skips headerFlag and leaves showViews false.
            showViews = flag;
        }
        if (bindingDirty != 0L) {
            // All three views always share one visibility value, written whenever any bit in the
            // 0xf mask changed.
            AppUiUtils.setVisibleOrGone(this.backgroundImage, showViews);
            AppUiUtils.setVisibleOrGone(this.loadingAnimation, showViews);
            AppUiUtils.setVisibleOrGone(this.overlay, showViews);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 8 lies inside the 0xf mask, so a full invalidate
            // re-reads both LiveData values.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId 0 is headerFlag and 1 is webViewState, matching the ids passed to
        // updateLiveDataRegistration. Only fieldId 0 counts as a value change.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                androidx.lifecycle.LiveData webViewState = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
            return false;
        }
        androidx.lifecycle.LiveData headerFlag = (androidx.lifecycle.LiveData) object;
        return onChangeViewModelFlag(fieldId);
    }

    public final boolean onChangeViewModelFlag(int fieldId) {
        // Sets bit 1, which is inside the 0xf mask, so a header flag change re-runs the visibility
        // logic.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
