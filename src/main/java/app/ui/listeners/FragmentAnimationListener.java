/*
 * Lifts a fragment's root view above its siblings while a fragment animation runs and schedules
 * follow-up work when it ends. mode picks which fragment class the stored fragment is cast to.
 * onAnimationStart saves the view's current translationZ in previousValue and sets it to 1.
 * onAnimationEnd posts a runnable 100 ms later that receives the view, a per-mode code and this
 * listener.
 */
package app.ui.listeners;

import tasks.ViewPostRunnable;

import android.view.View;
import android.view.animation.Animation;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.audio.v_2;

import com.ebay.kr.mage.arch.MageFragmentHilt;
import com.ebay.kr.mage.arch.MagePagingFragmentHilt;
import com.ebay.kr.main.domain.search.common.BaseItemRequestBottomSheetDialogFragment;


public final class FragmentAnimationListener implements Animation.AnimationListener {
    // Value read from the view when the animation starts, before it is forced to 1.
    public float previousValue;
    /**
     * 0 expects a BaseItemRequestBottomSheetDialogFragment, 1 a MageFragmentHilt, and any other
     * value a MagePagingFragmentHilt; a mismatched fragment throws ClassCastException on the first
     * callback.
     */
    public final int mode;
    public final Fragment fragment;

    public FragmentAnimationListener(Fragment g_2, int i) {
        this.mode = i;
        fragment = g_2;
    }

    private final void onAnimationStartCompat(Animation animation) {
    }

    private final void onAnimationEndCompat(Animation animation) {
    }

    private final void onAnimationRepeatCompat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0:
                View view = ((BaseItemRequestBottomSheetDialogFragment) fragment).getView();
                // getView returns null when the fragment has no view, in which case nothing is
                // posted.
                if (view != null) {
                    // The runnable gets this listener, so it can read the previousValue saved at
                    // start.
                    view.postDelayed(new ViewPostRunnable(view, 15, this), 100L);
                    break;
                }
                break;
            case 1:
                View view2 = ((MageFragmentHilt) fragment).getView();
                if (view2 != null) {
                    view2.postDelayed(new v_2(view2, 16, this), 100L);
                    break;
                }
                break;
            default:
                View view3 = ((MagePagingFragmentHilt) fragment).getView();
                if (view3 != null) {
                    view3.postDelayed(new v_2(view3, 17, this), 100L);
                    break;
                }
                break;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        Fragment g_2 = fragment;
        switch (mode) {
            case 0:
                View view = ((BaseItemRequestBottomSheetDialogFragment) g_2).getView();
                if (view != null) {
                    // Saving before the change keeps the original elevation available; a start
                    // with no view leaves previousValue at its last value, 0 initially.
                    previousValue = ViewCompat.getTranslationZ(view);
                    ViewCompat.setTranslationZ(view, 1.0f);
                    break;
                }
                break;
            case 1:
                View view2 = ((MageFragmentHilt) g_2).getView();
                if (view2 != null) {
                    previousValue = ViewCompat.getTranslationZ(view2);
                    ViewCompat.setTranslationZ(view2, 1.0f);
                    break;
                }
                break;
            default:
                View view3 = ((MagePagingFragmentHilt) g_2).getView();
                if (view3 != null) {
                    previousValue = ViewCompat.getTranslationZ(view3);
                    ViewCompat.setTranslationZ(view3, 1.0f);
                    break;
                }
                break;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        // Repeats have no effect, so the raised translationZ stays in place across repeats.
        int i = mode;
    }
}
