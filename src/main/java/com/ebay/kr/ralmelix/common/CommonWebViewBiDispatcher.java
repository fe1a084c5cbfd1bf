/*
 * Adapts two-argument callbacks to static CommonWebViewActivity handlers, with kind choosing the
 * handler. Kind 0 treats the arguments as a dialog click, a DialogInterface and an Integer which,
 * for onDialogClick. Kind 1 goes to handlePair, and every other value goes to handlePairResult.
 */
package com.ebay.kr.ralmelix.common;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

public final class CommonWebViewBiDispatcher implements Function2 {
    public final int kind;
    public final CommonWebViewActivity activity;

    public CommonWebViewBiDispatcher(CommonWebViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kindLocal = kind;
        switch (kindLocal) {
            case 0:
                DialogInterface di = (DialogInterface) first;
                // Unboxing means a null second argument throws NullPointerException here.
                int kielInt = (Integer) second;
                return CommonWebViewActivity.onDialogClick(activity, di, kielInt);
            case 1:
                return CommonWebViewActivity.handlePair(activity, first, second);
            default:
                return CommonWebViewActivity.handlePairResult(activity, first, second);
        }
    }
}
