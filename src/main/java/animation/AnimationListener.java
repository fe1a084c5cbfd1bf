package animation;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

import app.ui.binding.ItemCardBinding10;

/**
 * Shows an item card's rank animation once its Lottie file has loaded: the composition goes to the
 * card's animation view, which then plays it.
 */
public final class AnimationListener implements LottieListener<LottieComposition> {
    public final ItemCardBinding10 binding;

    public AnimationListener(ItemCardBinding10 binding) {
        this.binding = binding;
    }

    @Override
    public final void onResult(LottieComposition composition) {
        LottieAnimationViewEx view = this.binding.animation;
        view.setComposition(composition);
        view.playAnimation();
    }
}
