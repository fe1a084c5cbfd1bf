/*
 * Drives a view's visibility around an animation, with mode choosing both the behaviour and the
 * payload's type. In mode 0 nothing happens at start, and at the end the view becomes GONE and the
 * payload runs as a Function0. In any other mode the view stays INVISIBLE while the animation
 * plays. At the end the payload, a LupinFragment, is marked as no longer animating and the view is
 * shown. A pending lupin action taken from the fragment's open parameter is then cleared.
 */
package com.ebay.kr.ralmelix.common;

import android.view.View;
import android.view.animation.Animation;

import kotlin.jvm.functions.Function0;

import com.ebay.kr.ralmelix.lupin.popcorn.LupinFragment;
import com.ebay.kr.ralmelix.lupin.popcorn.LupinOpenParameter;

import prefs.AppPreferences;

import util.AppUtils;

public final class AnimationCallbacks implements Animation.AnimationListener {
    public final int mode;
    public final View view;
    /**
     * Must be a Function0 when mode is 0 and a LupinFragment otherwise, or onAnimationEnd fails
     * with ClassCastException.
     */
    public final Object payload;

    public AnimationCallbacks(int mode, View view, Object payload) {
        this.mode = mode;
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.mode) {
            case 0:
                this.view.setVisibility(View.GONE);
                ((Function0) this.payload).invoke();
                break;
            default:
                LupinFragment fragment = (LupinFragment) this.payload;
                fragment.isAnimating = false;
                this.view.setVisibility(View.VISIBLE);

                AppPreferences preferences = AppUtils.getAppInstance();
                LupinOpenParameter parameter = fragment.openParameter;
                // A fragment without an open parameter gives a null action, which is still passed
                // to isLupinAction.
                String action = parameter != null ? parameter.getLupinAction() : null;
                preferences.getClass();

                if (AppPreferences.isLupinAction(action)) {
                    AppPreferences.clearLupinAction();
                }
        }
        return;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        int kLocal = mode;
        switch (kLocal) {
            case 0:
                return;
            default:
                this.view.setVisibility(View.INVISIBLE);
                return;
        }

    }
}
