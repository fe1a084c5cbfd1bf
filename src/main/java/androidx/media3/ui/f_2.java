package androidx.media3.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import animation.BezierInterpolator;

import app.camera.control.Camera2CameraControl;
import app.ui.binding.SlidingPanelBinding;

import com.ebay.kr.gmarketui.widget.CartSuccessToast;
import com.ebay.kr.main.domain.search.search.ui.SearchFragment;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.CartProgressViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ProgressAnimatorListener;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.jvm.functions.Function0;

import logging.AppLogger;

/**
 * The app's merged posted-work lambda: a Runnable that does one of several small steps on
 * [target], chosen by [kind]. Its bodies were lost with the shrunk class; each kind does what its
 * caller posts it for.
 */
public final class f_2 implements Runnable {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                // The session took the new capture options: the waiting update completes.
                Camera2CameraControl control = (Camera2CameraControl) this.target;
                CallbackToFutureAdapter.Completer completer = control.completer;
                if (completer != null) {
                    completer.set(null);
                    control.completer = null;
                }
                return;
            }
            case 12: {
                // Grows the free-shipping bar from the amount before to the cart total.
                CartProgressViewHolder holder = (CartProgressViewHolder) this.target;
                ValueAnimator animator = ValueAnimator.ofInt(holder.beforeProgress, holder.totalProgress);
                animator.setDuration(300L);
                animator.setInterpolator(new BezierInterpolator(0.4, 0.0, 0.2));
                animator.addUpdateListener(new ProgressAnimatorListener(holder, 1));
                animator.start();
                return;
            }
            case 14: {
                // The hidden toast leaves its container; the next show adds it again.
                CartSuccessToast toast = (CartSuccessToast) this.target;
                toast.container.removeView(toast.rootView);
                toast.shown = false;
                return;
            }
            case 18:
            case 29:
                ((Function0) this.target).invoke();
                return;
            case 19:
                // Reads the button's new content description out.
                focusForAccessibility((View) this.target);
                return;
            case 21:
                // The panel is fully open: its content takes the accessibility focus.
                focusForAccessibility(((SlidingPanelBinding) this.target).mainFrame);
                return;
            case 25:
                ((SearchFragment) this.target).showKeyboard();
                return;
            case 28:
                // The message server refused a message in its pre-check.
                AppLogger.logger.warn("RalmelixAccsInit", "sendImMessage pre-check failed", null);
                return;
            default:
                throw new IllegalStateException("f_2: unknown kind " + this.kind);
        }
    }

    private static void focusForAccessibility(View view) {
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
}
