/*
 * Shows a popup with a Lottie animation inside a ToastContainer. The constructor inflates the
 * binding, wraps its root in a centered FrameLayout and loads show and hide animations, each with
 * a ToastAnimationListener. show adds the frame once and plays the show animation; that
 * animation's end starts the hide timer coroutine. hide plays the hide animation, and its end
 * calls finishHide, which cancels the timer and posts a runnable 100 ms later. The listeners set
 * the animating flag while either animation runs, and hide is ignored during that time.
 */
package com.ebay.kr.gmarketui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.ralmelix.R;
import com.google.common.reflect.w_2;

import coroutine.config.AppCoroutines;
import view.dispatch.TouchDispatchListener;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

public final class CartSuccessToast {
    public final Animation showAnimation;
    public final Animation hideAnimation;
    public boolean shown;
    public boolean animating;
    public Job hideJob;
    public final w_2 binding;
    public final FrameLayout rootView;
    public final ToastContainer container;
    public final CoroutineContext coroutineContext;

    public CartSuccessToast(ToastContainer container, boolean quickExit) {
        this.container = container;
        // A SupervisorJob keeps one failing child coroutine from cancelling the others under this
        // context, and the main dispatcher runs them on the UI thread.
        this.coroutineContext = AppUiUtils.plusContext(kotlinx.coroutines.SupervisorKt.SupervisorJob(null), AppCoroutines.mainDispatcher);

        View vgMain = container.getViewGroup();
        LayoutInflater inflater = LayoutInflater.from(vgMain != null ? vgMain.getContext() : null);
        w_2 holder = w_2.inflate(inflater);

        View vgDim = container.getViewGroup();
        Context context = vgDim != null ? vgDim.getContext() : null;
        Integer dimensionInt = null;
        // The size is read only when a context exists; the cast drops the fraction, so 48.6 px
        // becomes 48.
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                dimensionInt = Integer.valueOf((int) resources.getDimension(2131165288));
            }
        }

        RelativeLayout rlBg = (RelativeLayout) holder.tertiary;
        rlBg.setBackgroundResource(2131100691);

        LottieAnimationViewEx lottieView = (LottieAnimationViewEx) holder.secondary;
        lottieView.setAnimation(2131820549);
        ViewGroup.LayoutParams params = lottieView.getLayoutParams();
        // With no context the Lottie view is sized 0 by 0, so it takes no space.
        params.width = dimensionInt != null ? dimensionInt : 0;
        params.height = dimensionInt != null ? dimensionInt : 0;
        lottieView.setLayoutParams(params);

        this.binding = holder;
        View vgRoot = container.getViewGroup();
        Context rootViewContext = vgRoot != null ? vgRoot.getContext() : null;
        FrameLayout frame;
        if (rootViewContext != null) {
            frame = new FrameLayout(rootViewContext);
            // -2 is WRAP_CONTENT and 17 is Gravity.CENTER (CENTER_VERTICAL 16 | CENTER_HORIZONTAL
            // 1), so the frame fits its content and sits centered in its parent.
            frame.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, 17));
            frame.addView((RelativeLayout) this.binding.primary);
            frame.setOnTouchListener(new TouchDispatchListener(this, 2));
        } else {
            frame = null;
        }

        // This stays null when the container has no view group, so the later animation calls check
        // it before use.
        this.rootView = (FrameLayout) frame;

        View vgAnimShow = container.getViewGroup();
        Animation animShow = AnimationUtils.loadAnimation(vgAnimShow != null ? vgAnimShow.getContext() : null, R.anim.toast_popup);
        if (animShow != null) {
            Animation anim = animShow;
            Animation animationShow = anim;
            animationShow.setInterpolator(new OvershootInterpolator());
            // Only the show animation gets a fixed 300 ms duration; the hide animation keeps the
            // duration from its resource.
            animationShow.setDuration(300L);
            animationShow.setAnimationListener(new ToastAnimationListener(this, 1));
        } else {
            animShow = null;
        }
        this.showAnimation = animShow;

        View vgAnimHide = container.getViewGroup();
        Animation animHide = AnimationUtils.loadAnimation(
                vgAnimHide != null ? vgAnimHide.getContext() : null,
                quickExit ? 2130772051 : R.anim.toast_disapper
        );
        Animation anim = null;
        if (animHide != null) {
            anim = animHide;
            Animation animationHide = anim;
            animationHide.setInterpolator(new AccelerateDecelerateInterpolator());
            animationHide.setAnimationListener(new ToastAnimationListener(this, 0));
        } else {
            anim = null;
        }

        this.hideAnimation = anim;
    }

    /**
     * 팝업을 호출 후 또 호출되는 경우 새로고침 처리
     */
    public final void show() {
        ToastContainer toastContainer = this.container;
        // Nothing is added or played once the container reports it is finishing.
        if (!toastContainer.isFinishing()) {
            FrameLayout frameLayout = this.rootView;
            // The frame is added only on the first call. Later calls clear the running animation
            // so the show animation starts again from its beginning.
            if (!this.shown) {
                toastContainer.addView(frameLayout);
                this.shown = true;
            } else if (frameLayout != null) {
                frameLayout.clearAnimation();
            }
            Animation animation = this.showAnimation;
            if (animation != null) {
                if (frameLayout != null) {
                    frameLayout.startAnimation(animation);
                }
            } else {
                // With no show animation, no listener would start the timer, so it is started here
                // instead.
                this.startHideTimer();
            }

            LottieAnimationViewEx avLottie = (LottieAnimationViewEx) this.binding.secondary;
            avLottie.setVisibility(View.VISIBLE);
            // A repeat count of 0 plays the Lottie animation once on each show.
            avLottie.setRepeatCount(0);
            avLottie.playAnimation();
        }

    }

    public final void finishHide() {
        // Cancelling the pending timer keeps it from firing after the toast has already finished
        // hiding.
        Job arrowHideJob = this.hideJob;
        if (arrowHideJob != null) {
            arrowHideJob.cancel(null);
        }
        this.hideJob = null;
        View viewGroup = this.container.getViewGroup();
        if (viewGroup != null) {
            // The runnable runs on the view group's thread 100 ms after the hide finishes; shown
            // is not reset in this method.
            viewGroup.postDelayed(new androidx.media3.ui.f_2(this, 14), 100L);
        }
    }

    public final void hide() {
        // A hide request arriving during a show or hide animation is dropped, because the
        // listeners set animating for that time.
        if (this.shown && !this.animating) {
            Animation animation = this.hideAnimation;
            if (animation != null) {
                View view = this.rootView;
                if (view != null) {
                    view.startAnimation(animation);
                }
            } else {
                // With no hide animation there is no end callback to call finishHide, so it is
                // called directly.
                this.finishHide();
            }
        }
    }

    public final void startHideTimer() {
        Job arrowHideJob = this.hideJob;
        // Cancelling the previous active job keeps only one timer running, so repeated show calls
        // restart the countdown.
        if (arrowHideJob != null && arrowHideJob.isActive()) {
            arrowHideJob.cancel(null);
        }
        this.hideJob = kotlinx.coroutines.BuildersKt.launch(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppCoroutines.uiDispatcher),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new CartSuccessToast$startHideToCartAnim$2(this, null)
        );
    }

}
