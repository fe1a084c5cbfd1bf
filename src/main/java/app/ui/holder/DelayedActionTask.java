/*
 * Runs one of three deferred view actions, chosen by the type given with the target and the
 * payload; both must have the types the chosen case casts to. Type 0 opens a URL from an image
 * view. Type 1 hides a filter close view when the view model has a hide pending. Any other type
 * starts a looping Lottie animation and shows a popup on a card holder, then dismisses it after a
 * delay.
 */
package app.ui.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;

import rentevan.PelvaTorCardViewHolder;
import rentevan.SrpFilterViewHolder;
import app.navigation.UrlExecutorFactory;
import app.navigationbar.support.PopupDismissListener;
import app.ui.binding.ItemCardActionBinding;
import app.ui.binding.SearchFilterBindingBase;
import util.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class DelayedActionTask implements Runnable {
    /**
     * Selects the case in run: 0 and 1 are fixed cases, and every other value takes the default
     * branch.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public DelayedActionTask(Object obj, int i, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
                AppCompatImageView appCompatImageView = (AppCompatImageView) this.target;
                Context context = appCompatImageView.getContext();
                // Resolves an executor for the payload URL string using the image view's context
                // and runs it immediately.
                urlExecutorFactory.resolveExecutorFromString(context, (String) this.payload, false, true).execute(appCompatImageView.getContext());
                return;
            case 1:
                SrpFilterViewHolder srpFilterViewHolder = (SrpFilterViewHolder) this.target;
                SrpViewModel srpViewModel = srpFilterViewHolder.viewModel;
                // The hide happens at most once per pending request, because the flag is cleared
                // right after it.
                if (srpViewModel.pendingCloseViewHide) {
                    ViewUtils.hideAnimated(((SearchFilterBindingBase) this.payload).closeView, 0L, 3);
                    srpViewModel.pendingCloseViewHide = false;
                    return;
                }
                return;
            default:
                PelvaTorCardViewHolder pelvaTorCardViewHolder = (PelvaTorCardViewHolder) this.target;
                // Nothing is shown once the card's API has loaded.
                if (pelvaTorCardViewHolder.viewModel.isApiLoaded) {
                    return;
                }
                String str = (String) this.payload;
                LottieAnimationView lottieAnimationView = pelvaTorCardViewHolder.lottieView;
                lottieAnimationView.setAnimationFromUrl(str);
                lottieAnimationView.setFailureListener(new PopupDismissListener(pelvaTorCardViewHolder, 1));
                // A count of -1 repeats the animation without end.
                lottieAnimationView.setRepeatCount(-1);
                lottieAnimationView.playAnimation();
                View itemView = pelvaTorCardViewHolder.itemView;
                // The popup and the flag depend on the item view being attached; a detached view
                // still gets the animation started.
                if (itemView.isAttachedToWindow()) {
                    PopupWindow popupWindow = (PopupWindow) pelvaTorCardViewHolder.lazyView.getValue();
                    ItemCardActionBinding itemCardActionBinding = (ItemCardActionBinding) pelvaTorCardViewHolder.binding;
                    // Lifts the popup by 11 dp using the system display density: at density 3.0
                    // the y offset is -33 px.
                    popupWindow.showAsDropDown(itemCardActionBinding != null ? itemCardActionBinding.getRoot() : null, 0, -((int) (11 * Resources.getSystem().getDisplayMetrics().density)));
                    View view = itemCardActionBinding != null ? itemCardActionBinding.getRoot() : null;
                    if (view != null) {
                        // Dismisses the same lazily created popup after 5 seconds.
                        view.postDelayed(() -> ((PopupWindow) pelvaTorCardViewHolder.lazyView.getValue()).dismiss(), 5000L);
                    }
                    pelvaTorCardViewHolder.viewModel.hasExtraFilterParams = true;
                }
                return;
        }
    }
}
