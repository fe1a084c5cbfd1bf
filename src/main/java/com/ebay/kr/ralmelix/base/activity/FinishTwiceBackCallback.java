/*
 * Gives BaseFragmentActivity its press-back-twice-to-exit behaviour through an enabled back
 * callback. When the feature is on, a first press launches a coroutine on
 * AppCoroutines.ioDispatcher, sets backKeyPressed and shows a toast. A press while backKeyPressed
 * is still set finishes the screen.
 */
package com.ebay.kr.ralmelix.base.activity;

import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.ebay.kr.ralmelix.R;

import coroutine.config.AppCoroutines;

public final class FinishTwiceBackCallback extends OnBackPressedCallback {
    public final BaseFragmentActivity activity;

    public FinishTwiceBackCallback(BaseFragmentActivity baseFragmentActivity) {
        super(true);
        this.activity = baseFragmentActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        boolean useFinishTwiceBackKey = this.activity.getUseFinishTwiceBackKey();
        BaseFragmentActivity baseFragmentActivity = this.activity;
        // The screen finishes now if the feature is off or this is the second press. For example,
        // with the feature on and backKeyPressed false, control falls through to the first-press
        // branch.
        if (!useFinishTwiceBackKey || baseFragmentActivity.getBackKeyPressed()) {
            if (baseFragmentActivity.getUseFinishTwiceBackKey() && baseFragmentActivity.getBackKeyPressed()) {
                baseFragmentActivity.setFinishTwiceBackKey(true);
            }
            // Disabling the callback stops further back presses from reaching this handler while
            // the screen finishes.
            setEnabled(false);
            try {
                baseFragmentActivity.onFinishByUser();
                return;
            } catch (Exception e) {
                // If onFinishByUser throws, a plain finish() still closes the activity.
                baseFragmentActivity.finish();
                return;
            }
        }
        // First press: remember it and ask the user to press back again
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppCoroutines.ioDispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BaseFragmentActivity$onBackPressedCallback$1$handleOnBackPressed$1(baseFragmentActivity, null));
        baseFragmentActivity.setBackKeyPressed(true);
        baseFragmentActivity.setFinishTwiceBackKey(false);
        // Duration 0 is Toast.LENGTH_SHORT; the toast is built on the application context, not the
        // activity.
        Toast.makeText(baseFragmentActivity.getApplication(), baseFragmentActivity.getString(R.string.app_core_common_finish_twice), 0).show();
    }
}
