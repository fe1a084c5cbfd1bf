/*
 * Ends the login screen with a successful login result once push-agreement registration reports
 * back, whether it succeeded or failed. On success, each returned agreement's type decides which
 * of the three captured flags is written to LoginPreferences, and all writes happen before
 * finish() is called.
 */
package com.ebay.kr.ralmelix.common;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.fcm.PushResultCallback;
import com.ebay.kr.ralmelix.fcm.repository.PushAgree;

import java.util.List;

/**
 * Custom PushResultCallback for LoginWebViewActivity.
 * <p>
 * After registering push agreements, it stores the values in LoginPreferences
 * and then calls setLoginResult(true) + finish() on activity.
 */
public final class LoginPushAgreeCallback implements PushResultCallback {

    public final LoginWebViewActivity activity;
    /**
     * Written as the system push permission when an Order agreement comes back.
     */
    public final boolean msPushAgreeValue;
    /**
     * Written as the event push permission when an Event agreement comes back.
     */
    public final boolean eventPushAgreeValue;
    /**
     * Written as the important push permission when an Important agreement comes back.
     */
    public final boolean alarmPushAgreeValue;

    public LoginPushAgreeCallback(
        LoginWebViewActivity activity,
        boolean msPushAgreeValue,
        boolean eventPushAgreeValue,
        boolean alarmPushAgreeValue
    ) {
        this.activity = activity;
        this.msPushAgreeValue = msPushAgreeValue;
        this.eventPushAgreeValue = eventPushAgreeValue;
        this.alarmPushAgreeValue = alarmPushAgreeValue;
    }

    @Override
    public final void onError() {
        // A failed registration still reports a successful login, so login completes without any
        // preference being changed.
        LoginWebViewActivity act = activity;
        act.setLoginResult(true);
        act.finish();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(List pushList) {
        // Only types present in the returned list are saved, so a list holding only an Event entry
        // leaves the other two preferences at their previous values. The cast assumes every
        // element is a PushAgree.
        for (PushAgree pushAgree : (List<PushAgree>) pushList) {
            PushAgree.Type type = pushAgree.getType();
            // Entries with no type, and any type other than these three, are skipped.
            if (type != null) {
                switch (type) {
                    case Event:
                        LoginPreferences.setEventPushPermitted(eventPushAgreeValue);
                        break;
                    case Important:
                        LoginPreferences.setImportantPushPermitted(alarmPushAgreeValue);
                        break;
                    case Order:
                        LoginPreferences.setSystemPushPermitted(msPushAgreeValue);
                        break;
                }
            }
        }
        LoginWebViewActivity act = activity;
        act.setLoginResult(true);
        act.finish();
    }
}
