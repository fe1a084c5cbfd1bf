package androidx.media3.ui;

import android.view.View;

import com.ebay.kr.main.domain.search.search.ui.SearchFragment;

import app.ui.binding.SearchTabBinding;

/**
 * The app's merged layout-change listener, the counterpart of {@link f_2} for
 * {@link View.OnLayoutChangeListener}: one step on [target], chosen by [kind]. Its bodies were lost
 * with the shrunk class; each kind does what its caller registers it for.
 */
public final class h_2 implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 2: {
                // SearchFragment registers this on the image search balloon and on the image search
                // button: whenever either lays out, the balloon is shifted so that its end lines up
                // with the button's end, keeping its tail under the button.
                SearchTabBinding binding = ((SearchFragment) this.target).getBinding();
                View balloon = binding.composeView;
                View button = binding.searchButton;
                int[] buttonLocation = new int[2];
                int[] balloonLocation = new int[2];
                button.getLocationInWindow(buttonLocation);
                balloon.getLocationInWindow(balloonLocation);
                float balloonEnd = balloonLocation[0] - balloon.getTranslationX() + balloon.getWidth();
                float buttonEnd = buttonLocation[0] + button.getWidth();
                balloon.setTranslationX(buttonEnd - balloonEnd);
                return;
            }
            default:
                throw new IllegalStateException("h_2: unknown kind " + this.kind);
        }
    }
}
