package com.ralmelix.elbenix.impl.push.notification;

import androidx.compose.foundation.layout.E0_2;

import com.ralmelix.elbenix.impl.im.ImSdkCallAdapter;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

/**
 * Uses the adapter's answer; true keeps the notification.
 */
public final class PredicateNotificationFilter implements NotificationFilter {

    public final ImSdkCallAdapter predicate;

    public PredicateNotificationFilter(ImSdkCallAdapter predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean accept(MessageNotificationData data) {
        Object result;
        try {
            // A thrown exception, including a ClassCastException from a non-Boolean result, is
            // caught here.
            result = ResultJvm.constructor_impl((Boolean) this.predicate.invoke(data));
        } catch (Throwable e) {
            result = E0_2.A(e);
        }
        // A failing predicate lets the notification through.
        if (ResultJvm.isFailure_impl(result)) {
            result = Boolean.TRUE;
        }
        return ((Boolean) result).booleanValue();
    }
}
