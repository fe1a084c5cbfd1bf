/*
 * Provides a one-shot timeout for the queue handler, posted on a HandlerThread that each instance
 * starts. startWatch moves INIT to RUNNING, pauseWatch moves RUNNING to PAUSED, and stopWatch or a
 * fired timeout returns to INIT. A start from PAUSED keeps the original start time, so a pause
 * suspends the timer rather than restarting it. When the timeout fires, the watchdog resets,
 * commits a tracking event, then calls the listener.
 */
package com.taobao.message.sync.sdk.pushandpullv2;

import android.os.Handler;
import android.os.HandlerThread;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.provider.UTTrackProvider;
import com.taobao.message.kit.util.Env;

import java.util.HashMap;
import java.util.Map;

public class AccsWatchDog {

    private final String TAG = "AccsWatchDog";

    private long mTimeoutThreshold;
    private long mStartTimeMs;

    private AccsWatchDog.Status mStatus;
    private Handler mHandler;
    private Runnable mWatchDogRunnable = new Runnable() {
        @Override
        public void run() {
            handleTimeOut();
        }
    };
    private AccsWatchDog.OnWatchDogListener mOnWatchDogListener;

    public AccsWatchDog(long timeThreshold) {
        // Non-positive thresholds fall back to 50. The value is in milliseconds, since it feeds
        // postDelayed and is compared with System.currentTimeMillis.
        mTimeoutThreshold = timeThreshold <= 0 ? 50 : timeThreshold;
        mStatus = AccsWatchDog.Status.INIT;
        HandlerThread thread = new HandlerThread("im_accs_push_direct_watch_dog");
        thread.start();
        mHandler = new Handler(thread.getLooper());
    }

    private void debugLog(String msg) {
        if (Env.isDebug()) {
            ImUtils.log3(2, TAG, msg);
        }
    }

    private void resetStatus() {
        mStatus = AccsWatchDog.Status.INIT;
        mStartTimeMs = 0;
    }

    private void trackTimeOut() {
        UTTrackProvider trackProvider = ConfigManager.getInstance().getUtTrackProvider();
        if (trackProvider == null) return;

        Map<String, String> args = new HashMap<>();
        args.put("Threshold", String.valueOf(mTimeoutThreshold));
        trackProvider.commitCustomUTEvent("Page_sync", 19999, "direct_push_time_out", null, null, null);
    }

    /**
     * Runs on the handler thread when posted, or on the caller's thread when startWatch finds the
     * time already used up. Either way, the listener is called while this object's lock is held.
     */
    private synchronized void handleTimeOut() {
        resetStatus();
        trackTimeOut();
        if (mOnWatchDogListener != null) {
            mOnWatchDogListener.onTimeOut();
        }
    }

    private void startWatchImpl(long delay) {
        ImUtils.log3(2, TAG, "startWatchImpl delay:" +delay);
        // Any earlier post is removed first, so at most one timeout is pending.
        mHandler.removeCallbacks(mWatchDogRunnable);
        mHandler.postDelayed(mWatchDogRunnable, delay);
    }

    public synchronized void pauseWatch() {
        debugLog("pause watch");
        // Only a running watch pauses. mStartTimeMs is left unchanged so that startWatch can work
        // out the time already used.
        if (mStatus != AccsWatchDog.Status.RUNNING) return;

        mStatus = AccsWatchDog.Status.PAUSED;
        debugLog("pause watch paused");
        mHandler.removeCallbacksAndMessages(null);
    }

    public void setOnWatchDogListener(AccsWatchDog.OnWatchDogListener listener) {
        mOnWatchDogListener = listener;
    }

    public synchronized void startWatch() {
        debugLog("startWatch");
        if (mStatus == AccsWatchDog.Status.RUNNING) {
            debugLog("startWatch running, ignore");
            return;
        } else if (mStatus == AccsWatchDog.Status.INIT) {
            debugLog("startWatch  init --> running");
            mStatus = AccsWatchDog.Status.RUNNING;
            mStartTimeMs = System.currentTimeMillis();
            startWatchImpl(mTimeoutThreshold);
            return;
        } else if (mStatus == AccsWatchDog.Status.PAUSED) {
            debugLog("startWatch paused --> running");
            mStatus = AccsWatchDog.Status.RUNNING;
            long curTimeMs = System.currentTimeMillis();
            // A clock that has moved back since the start is treated as an expired timeout.
            if (curTimeMs < mStartTimeMs) {
                handleTimeOut();
                return;
            }
            // Example: with threshold 50 and a start at 1000, resuming at 1040 leaves 10 ms to
            // wait, while resuming at 1060 fires at once.
            long interval = curTimeMs - mStartTimeMs;
            if (interval >= mTimeoutThreshold) {
                handleTimeOut();
            } else {
                startWatchImpl(mTimeoutThreshold - interval);
            }
        }
    }

    public synchronized void stopWatch() {
        debugLog("stopWatch");
        resetStatus();
        mHandler.removeCallbacks(mWatchDogRunnable);
    }

    public interface OnWatchDogListener {
        void onTimeOut();
    }

    public static enum Status {
        INIT,
        RUNNING,
        PAUSED;

        Status() {
        }
    }

}
