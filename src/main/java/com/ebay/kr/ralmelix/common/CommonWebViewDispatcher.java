/*
 * Routes a one-argument callback to one of six static CommonWebViewActivity handlers chosen by
 * kind: 0 handleValue, 1 handleEvent, 2 handleResult, 3 handleResponse, 4 handleUpdate, and any
 * other kind handleText.
 */
package com.ebay.kr.ralmelix.common;

import kotlin.jvm.functions.Function1;

public final class CommonWebViewDispatcher implements Function1 {
    public final int kind;
    public final CommonWebViewActivity activity;

    public CommonWebViewDispatcher(CommonWebViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int kindLocal = kind;
        switch (kindLocal) {
            case 0:
                return CommonWebViewActivity.handleValue(activity, value);
            case 1:
                return CommonWebViewActivity.handleEvent(activity, value);
            case 2:
                return CommonWebViewActivity.handleResult(activity, value);
            case 3:
                return CommonWebViewActivity.handleResponse(activity, value);
            case 4:
                return CommonWebViewActivity.handleUpdate(activity, value);
            default:
                // Only this branch casts its input, so callers of the default kind must pass a
                // String or get ClassCastException.
                String str = (String) value;
                return CommonWebViewActivity.handleText(activity, str);
        }
    }
}
