/*
 * Receives a Lottie load result and reports the outcome to an optional BaseHeaderView. Kind 0
 * handles a successful composition load, and any other kind reports failure. Neither kind touches
 * the view or the callback once the view's lifecycle is DESTROYED. A view with no lifecycle counts
 * as not destroyed.
 */
package app.ui2;

import androidx.lifecycle.Lifecycle;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

public final class LottieResultListener<T> implements LottieListener<T> {
    public final int kind;
    public final LottieAnimationViewEx view;
    public final BaseHeaderView callback;

    public LottieResultListener(LottieAnimationViewEx view, BaseHeaderView callback, int kind) {
        this.kind = kind;
        this.view = view;
        this.callback = callback;
    }

    /**
     * The result is used only in kind 0; other kinds ignore it.
     */
    @Override
    public final void onResult(T result) {
        switch (kind) {
            case 0:
                {
                    LottieComposition composition = (LottieComposition) result;
                    LottieAnimationViewEx view = this.view;
                    Lifecycle lifecycle = view.lifecycle;
                    // A null lifecycle compares as null, which is not DESTROYED, so a view without
                    // a lifecycle is always updated.
                    if ((lifecycle != null ? lifecycle.getCurrentState() : null) != Lifecycle.State.DESTROYED) {
                        BaseHeaderView callback = this.callback;
                        try {
                            // A null composition leaves the view unchanged but still reports
                            // success.
                            if (composition != null) {
                                view.setComposition(composition);
                            }
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }
                    }
                    return;
                }
            // Failure path: reports onFailure only, and the result value is ignored.
            default:
                {
                    Lifecycle lifecycle = this.view.lifecycle;
                    if ((lifecycle != null ? lifecycle.getCurrentState() : null) != Lifecycle.State.DESTROYED) {
                        BaseHeaderView callback = this.callback;
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                    return;
                }
        }
    }
}
