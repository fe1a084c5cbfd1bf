package app.navigationbar.support;

import gnb.AlertAnimationStarted;
import gnb.FloatingButtonHidden;
import gnb.FloatingButtonShown;
import gnb.TopButtonHidden;
import gnb.TopButtonShown;

import android.view.animation.Animation;

import app.campaign.AdCircleFloating;

import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel;
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;
import com.google.android.gms.measurement.internal.j0_2;

/**
 * One listener per bar animation, chosen by caseId. 0 hides the floating button, 1 hides the top
 * button, 2 is the center alert, 3 shows the floating button, and anything else shows the top
 * button.
 */
public final class NavigationBarAnimationListener implements Animation.AnimationListener {
    public final int caseId;
    public final GMKTNavigationBar bar;

    public NavigationBarAnimationListener(GMKTNavigationBar gMKTNavigationBar, int value) {
        this.caseId = value;
        this.bar = gMKTNavigationBar;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        switch (this.caseId) {
            case 0:
                GMKTNavigationBar gMKTNavigationBar = this.bar;
                // INVISIBLE (4) keeps the layout space. The hide-animating flag is cleared only
                // here, and the hidden event is sent afterwards, only if a view model exists.
                gMKTNavigationBar.getBinding().floatingButtonContainer.setVisibility(4);
                gMKTNavigationBar.setFloatingBtnHideAnimating(false);
                RalmelixMainViewModel viewModel = gMKTNavigationBar.getViewModel();
                if (viewModel != null) {
                    j0_2.O(viewModel, FloatingButtonHidden.INSTANCE);
                    return;
                }
                return;
            case 1:
                GMKTNavigationBar gMKTNavigationBar2 = this.bar;
                // Same order as case 0, for the top button: hide, clear the flag, then send
                // TopButtonHidden.
                gMKTNavigationBar2.getBinding().topButton.setVisibility(4);
                gMKTNavigationBar2.setTopBtnHideAnimating(false);
                RalmelixMainViewModel viewModel2 = gMKTNavigationBar2.getViewModel();
                if (viewModel2 != null) {
                    j0_2.O(viewModel2, TopButtonHidden.INSTANCE);
                    return;
                }
                return;
            case 2:
                GMKTNavigationBar gMKTNavigationBar3 = this.bar;
                // bottomBanner is shown and alertDisplayed is reset. Any pending
                // bottomBannerRunnable is removed first, so at most one stays queued, and it is
                // reposted for 500 ms later only when announcementEnabled.
                gMKTNavigationBar3.getBinding().bottomBanner.setVisibility(0);
                gMKTNavigationBar3.alertDisplayed = false;
                NavigationBarRunnable navigationBarRunnable = gMKTNavigationBar3.bottomBannerRunnable;
                gMKTNavigationBar3.removeCallbacks(navigationBarRunnable);
                if (gMKTNavigationBar3.announcementEnabled) {
                    gMKTNavigationBar3.postDelayed(navigationBarRunnable, 500L);
                    return;
                }
                return;
            case 3:
                GMKTNavigationBar gMKTNavigationBar4 = this.bar;
                RalmelixMainViewModel viewModel3 = gMKTNavigationBar4.getViewModel();
                if (viewModel3 != null) {
                    // The show cases send their event before changing the view. The hide cases
                    // send theirs after.
                    j0_2.O(viewModel3, FloatingButtonShown.INSTANCE);
                }
                gMKTNavigationBar4.getBinding().floatingButtonContainer.setVisibility(0);
                gMKTNavigationBar4.setFloatingBtnShowAnimating(false);
                // Impression URLs are logged only if adCircleButton is VISIBLE when the show ends.
                // A null adCircleFloating passes null to logMessage.
                if (gMKTNavigationBar4.getBinding().adCircleButton.getVisibility() == 0) {
                    AdCircleFloating adCircleFloating = gMKTNavigationBar4.adCircleFloating;
                    GMKTNavigationBar.logMessage(adCircleFloating != null ? adCircleFloating.getBackgroundAtsImpUrl() : null);
                    AdCircleFloating adCircleFloating2 = gMKTNavigationBar4.adCircleFloating;
                    GMKTNavigationBar.logMessage(adCircleFloating2 != null ? adCircleFloating2.getLogoAtsImpUrl() : null);
                    return;
                }
                return;
            default:
                GMKTNavigationBar gMKTNavigationBar5 = this.bar;
                RalmelixMainViewModel viewModel4 = gMKTNavigationBar5.getViewModel();
                if (viewModel4 != null) {
                    j0_2.O(viewModel4, TopButtonShown.INSTANCE);
                }
                // The event is sent first, then the button is shown and the show-animating flag
                // cleared.
                gMKTNavigationBar5.getBinding().topButton.setVisibility(0);
                gMKTNavigationBar5.setTopBtnShowAnimating(false);
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        // No case reacts to a repeat.
        switch (this.caseId) {
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        // Only case 2 acts at start: hideCenterAlert runs before AlertAnimationStarted is sent.
        switch (this.caseId) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                GMKTNavigationBar gMKTNavigationBar = this.bar;
                gMKTNavigationBar.hideCenterAlert();
                RalmelixMainViewModel viewModel = gMKTNavigationBar.getViewModel();
                if (viewModel != null) {
                    j0_2.O(viewModel, AlertAnimationStarted.INSTANCE);
                }
                return;
            default:
                return;
        }
    }
}
