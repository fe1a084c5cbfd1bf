/*
 * Adapts two static observers of GMKTBaseActivity to one two-argument function, chosen by kind.
 * Kind 0 forwards a TokenException and a String to observeTokenError. Any other kind forwards a
 * ShutterManApiResult and a String to observePmStatus. Either way the observer's return value is
 * returned.
 */
package com.ebay.kr.ralmelix.base.activity;

import kotlin.jvm.functions.Function2;

import com.ebay.kr.ralmelix.auth.api.TokenException;
import com.ebay.kr.ralmelix.base.pm.ShutterManApiResult;

public final class ActivityInvokeAdapter implements Function2 {
    public final int kind;
    public final GMKTBaseActivity activity;

    public ActivityInvokeAdapter(GMKTBaseActivity gMKTBaseActivity, int kind) {
        this.kind = kind;
        this.activity = gMKTBaseActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast without checks, so the caller must pass types that match kind or
        // get a ClassCastException.
        switch (this.kind) {
            case 0:
                TokenException tokenException = (TokenException) obj;
                String str = (String) obj2;
                return GMKTBaseActivity.observeTokenError(this.activity, tokenException, str);
            default:
                ShutterManApiResult shutterManApiResult = (ShutterManApiResult) obj;
                String str2 = (String) obj2;
                return GMKTBaseActivity.observePmStatus(this.activity, shutterManApiResult, str2);
        }
    }
}
