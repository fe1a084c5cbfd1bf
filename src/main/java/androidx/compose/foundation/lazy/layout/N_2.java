package androidx.compose.foundation.lazy.layout;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.ebay.kr.main.domain.search.result.ui.SearchResultFragment;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

import model.BigSmileData;

/**
 * A shrunk class of the project (its lambdas merged under a library package), written out with the
 * members its callers use, in the shrinker's field order: the kind ({@link #a}), the object it was
 * made for ({@link #b}) and the kind's argument ({@link #c}); the other holders of an N_2 read
 * {@link #b} and {@link #c} (the tutorial tab bar's activity and view model, the view model
 * factory's components). Kind 25 is the search result's Big Smile switch animation loader
 * (SwitchingCallback kind 0): once the switch's Lottie file has loaded, the composition goes to the
 * switch view and its progress is put at the end (1) when the switch is on, at the start (0) when it
 * is off, as the branch does for an animation already loaded.
 */
public final class N_2 implements LottieListener<LottieComposition> {
    public final int a;
    public final Object b;
    public final Object c;

    public N_2(Object b, int a, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void onResult(LottieComposition result) {
        switch (this.a) {
            case 25: {
                LottieAnimationViewEx view = ((SearchResultFragment) this.b).bigSmileSwitchLottie();
                if (view != null) {
                    view.setComposition(result);
                    view.setProgress(((BigSmileData) this.c).isSwitchOn() ? 1f : 0f);
                }
                return;
            }
            default:
                return;
        }
    }
}
