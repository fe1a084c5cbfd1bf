/*
 * Handles a Lottie result that arrives as a Throwable. For the bar, it replaces the
 * smileHomeLottie with the static smileHomeButton and clears the view model's isFirstLoad flag.
 * For the view holder, it dismisses the PopupWindow held in lazyView.
 */
package app.navigationbar.support;

import android.view.View;
import android.widget.PopupWindow;

import com.airbnb.lottie.LottieListener;
import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel;
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;

import rentevan.PelvaTorCardViewHolder;

/**
 * Lottie result listener whose target type depends on caseId. It is a GMKTNavigationBar for 0 and
 * an PelvaTorCardViewHolder for any other id.
 */
public final class PopupDismissListener implements LottieListener {
    public final int caseId;
    public final Object target;

    public PopupDismissListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onResult(Object obj) {
        Object obj2 = this.target;
        int i = this.caseId;
        // The result is cast before the switch, so a non-Throwable result throws
        // ClassCastException in either case.
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                GMKTNavigationBar gMKTNavigationBar = (GMKTNavigationBar) obj2;
                // Uses GONE here, not the INVISIBLE that NavigationBarRunnable uses, so the lottie
                // gives up its layout space.
                gMKTNavigationBar.getBinding().smileHomeLottie.setVisibility(View.GONE);
                gMKTNavigationBar.getBinding().smileHomeButton.setVisibility(View.VISIBLE);
                RalmelixMainViewModel ralmelixMainViewModel = gMKTNavigationBar.getViewModel();
                if (ralmelixMainViewModel != null) {
                    ralmelixMainViewModel.isFirstLoad = false;
                    break;
                }
                break;
            // The lazy value is cast to PopupWindow before dismiss is called.
            default:
                ((PopupWindow) ((PelvaTorCardViewHolder) obj2).lazyView.getValue()).dismiss();
                break;
        }
    }
}
