/*
 * Base activity that carries an open and close animation pair from the starting screen to the
 * started one, offers an optional press-back-twice-to-exit guard, and forwards lifecycle steps by
 * name to a LifeCycleManager. The start helpers tag the intent with ANIM_TYPE_KEY. A started
 * BaseFragmentActivity reads that tag into mAnimType in onCreate, and finish plays the matching
 * exit animation. The back guard stays off until a subclass calls initExitHandler.
 */
package com.ebay.kr.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ebay.kr.base.state.FieldKey;
import com.ebay.kr.base.state.FragmentStateHelper;
import com.ebay.kr.mage.lifecycle.LifeCycleManager;

import lib.common.core.resource.anim.AnimationResources;

public class BaseFragmentActivity extends FragmentActivity {

    public static final String ANIM_TYPE_KEY = "BaseFragmentActivity.ANIM_TYPE";
    public static final String ANIM_TYPE_PUSH = "ANIM_TYPE_PUSH";
    public static final String ANIM_TYPE_POP = "ANIM_TYPE_POP";

    /**
     * Taken from the intent on a first creation; on re-creation it is left to
     * FragmentStateHelper.restore, since the field carries a FieldKey.
     */
    @FieldKey(name = "animationType")
    public String mAnimType;

    private Handler exitHandler;
    /**
     * True for the 3000 ms after a first back press; the handler clears it when its delayed
     * message arrives.
     */
    private boolean exitPending;
    private boolean exitOnBackEnabled;
    private LifeCycleManager lifeCycleManager = null;

    /**
     * Example: A calls startWithPopAnim with an intent for B. B enters with pop_enter while A
     * leaves with start_exit, and when B finishes, finish_enter is paired with pop_exit.
     */
    public void startWithPopAnim(Intent intent) {
        intent.putExtra(ANIM_TYPE_KEY, ANIM_TYPE_POP);
        startActivity(intent);
        overridePendingTransition(AnimationResources.pop_enter, AnimationResources.start_exit);
    }

    public void startForResultWithPopAnim(Intent intent, int requestCode) {
        intent.putExtra(ANIM_TYPE_KEY, ANIM_TYPE_POP);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(AnimationResources.pop_enter, AnimationResources.start_exit);
    }

    public void startWithPushAnim(Intent intent) {
        intent.putExtra(ANIM_TYPE_KEY, ANIM_TYPE_PUSH);
        startActivity(intent);
        overridePendingTransition(AnimationResources.push_enter, AnimationResources.start_exit);
    }

    public void startForResultWithPushAnim(Intent intent, int requestCode) {
        intent.putExtra(ANIM_TYPE_KEY, ANIM_TYPE_PUSH);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(AnimationResources.push_enter, AnimationResources.start_exit);
    }

    protected void initExitHandler() {
        exitOnBackEnabled = true;
        // A Handler built without a Looper argument binds to the calling thread's looper, so this
        // must be called on a thread that has one, such as the main thread in onCreate.
        exitHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                exitPending = false;
            }
        };
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition right after finish applies to this closing. With mAnimType
        // null or any other value, the system default transition is kept.
        if (ANIM_TYPE_PUSH.equals(mAnimType)) {
            overridePendingTransition(AnimationResources.finish_enter, AnimationResources.push_exit);
        } else if (ANIM_TYPE_POP.equals(mAnimType)) {
            overridePendingTransition(AnimationResources.finish_enter, AnimationResources.pop_exit);
        }
    }

    @Override
    public void onBackPressed() {
        // Takes the normal back action when the guard is off or when the press comes within 3
        // seconds of the previous one; otherwise it arms the guard and shows getExitMessage.
        if (!exitOnBackEnabled || exitPending) {
            super.onBackPressed();
        } else {
            exitHandler.sendEmptyMessageDelayed(0, 3000);
            exitPending = true;
            Toast.makeText(this, getExitMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            mAnimType = getIntent().getStringExtra(ANIM_TYPE_KEY);
        } else {
            // If restoring is turned off, a re-created activity leaves mAnimType null and finish
            // plays no custom animation.
            if (shouldRestoreState()) {
                FragmentStateHelper.restore(this, savedInstanceState);
            }
        }

        lifeCycleManager = new LifeCycleManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending reset message so the handler does not run after the activity is
        // gone; without initExitHandler there is nothing to remove.
        if (exitOnBackEnabled && exitHandler != null) {
            exitHandler.removeMessages(0);
        }

        lifeCycleManager.invokeMethod("onDestroy");
        lifeCycleManager.clearListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
        lifeCycleManager.invokeMethod("onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifeCycleManager.invokeMethod("onResume");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (shouldRestoreState()) {
            FragmentStateHelper.save(this, outState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifeCycleManager.invokeMethod("onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        lifeCycleManager.invokeMethod("onStop");
    }

    /**
     * 각 단계에 맞는 이벤트 empty method를 call한다.
     *
     * @return LifeCycleManager
     */
    public LifeCycleManager getLifeCycleManager() {
        return lifeCycleManager;
    }

    /**
     * fragment state 를 복구할 지 결정하는 메소드. default = true
     *
     * @return true = 복구, 그렇지 않을 경우 false 로 override 한다.
     */
    protected boolean shouldRestoreState() {
        return true;
    }

    /**
     * Toast text for the first back press of the exit guard; override it to change the wording.
     */
    protected String getExitMessage() {
        return "한번더 뒤로가기를 누르면 종료됩니다.";
    }
}
