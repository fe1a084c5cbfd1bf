/*
 * Lets a message through according to an injected predicate. A predicate that throws, or returns
 * something other than a Boolean, lets the message through.
 */
package com.ralmelix.elbenix.impl.push.notification;


import com.ralmelix.elbenix.impl.im.ImSdkCallAdapter;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class PredicateNotificationFilter implements NotificationFilter {

    public final ImSdkCallAdapter predicate;

    public PredicateNotificationFilter(ImSdkCallAdapter predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean accept(MessageNotificationData data) {
        Object result;
        try {
            // A non-Boolean result fails the cast inside the try, so it takes the failure path
            // too.
            result = ResultJvm.constructor_impl((Boolean) this.predicate.invoke(data));
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        // A failing predicate lets the notification through.
        if (ResultJvm.isFailure_impl(result)) {
            result = Boolean.TRUE;
        }
        return ((Boolean) result).booleanValue();
    }
}
