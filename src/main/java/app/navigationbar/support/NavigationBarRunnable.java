/*
 * Job posted on the navigation bar, with caseId picking the work. Case 0 moves accessibility focus
 * to bottomBanner when it is shown and attached. Any other id replaces the smileHomeLottie with
 * the smileHomeButton and clears the view model's isFirstLoad flag.
 */
package app.navigationbar.support;

import android.view.View;

import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel;
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;

public final class NavigationBarRunnable implements Runnable {
    public final int caseId;
    public final GMKTNavigationBar bar;

    public NavigationBarRunnable(GMKTNavigationBar gMKTNavigationBar, int i) {
        this.caseId = i;
        this.bar = gMKTNavigationBar;
    }

    @Override
    public final void run() {
        GMKTNavigationBar gMKTNavigationBar = this.bar;
        switch (this.caseId) {
            case 0:
                View view = gMKTNavigationBar.getBinding().bottomBanner;
                // isShown requires the view and each ancestor to be VISIBLE. Action 64 is
                // ACTION_ACCESSIBILITY_FOCUS from AccessibilityNodeInfo, and its boolean result is
                // ignored.
                if (view.isShown() && view.isAttachedToWindow()) {
                    view.performAccessibilityAction(64, null);
                    return;
                }
                return;
            default:
                // Acts only while smileHomeButton is not VISIBLE (0), so running it twice does nothing
                // the second time. smileHomeLottie becomes INVISIBLE (4) and keeps its layout space.
                if (gMKTNavigationBar.getBinding().smileHomeButton.getVisibility() != 0) {
                    RalmelixMainViewModel ralmelixMainViewModel = gMKTNavigationBar.getViewModel();
                    if (ralmelixMainViewModel != null) {
                        ralmelixMainViewModel.isFirstLoad = false;
                    }
                    gMKTNavigationBar.getBinding().smileHomeLottie.setVisibility(View.INVISIBLE);
                    gMKTNavigationBar.getBinding().smileHomeButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
