/*
 * Passes a one-argument callback's value, together with a fixed string, to handleWithText or
 * handleAfterText on CommonWebViewActivity. The constructor's argument order decides which. String
 * first gives kind 0 and handleWithText; activity first gives kind 1 and handleAfterText.
 */
package com.ebay.kr.ralmelix.common;

import kotlin.jvm.functions.Function1;

public final class CommonWebViewStringDispatcher implements Function1 {
    public final int kind;
    public final CommonWebViewActivity activity;
    public final String param;

    public CommonWebViewStringDispatcher(String param, CommonWebViewActivity activity) {
        this.kind = 0;
        this.param = param;
        this.activity = activity;
    }

    public CommonWebViewStringDispatcher(CommonWebViewActivity activity, String param) {
        this.kind = 1;
        this.activity = activity;
        this.param = param;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                String param = this.param;
                return CommonWebViewActivity.handleWithText(
                    activity, param, value);
            default:
                return CommonWebViewActivity.handleAfterText(
                    activity, this.param, value);
        }
    }
}
