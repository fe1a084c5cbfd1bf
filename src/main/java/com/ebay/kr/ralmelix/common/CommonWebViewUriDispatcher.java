/*
 * Routes a one-argument callback, with a captured Uri, to a Uri-aware CommonWebViewActivity
 * handler chosen by kind: 0 handleUriValue, 1 handleUriEvent, 2 handleUriResult, 3
 * handleUriResponse, and anything else handleUriUpdate.
 */
package com.ebay.kr.ralmelix.common;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

public final class CommonWebViewUriDispatcher implements Function1 {
    public final int kind;
    public final Uri uri;
    public final CommonWebViewActivity activity;

    public CommonWebViewUriDispatcher(Uri uri, CommonWebViewActivity activity, int kind) {
        this.kind = kind;
        this.uri = uri;
        this.activity = activity;
    }

    /**
     * Argument order carries no meaning here: both constructors take kind explicitly and fill the
     * same three fields.
     */
    public CommonWebViewUriDispatcher(CommonWebViewActivity activity, Uri uri, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object value) {
        int kindLocal = kind;
        switch (kindLocal) {
            case 0:
                return CommonWebViewActivity.handleUriValue(
                    uri, activity, value);
            case 1:
                return CommonWebViewActivity.handleUriEvent(uri, activity, value);
            case 2:
                return CommonWebViewActivity.handleUriResult(uri, activity, value);
            case 3:
                return CommonWebViewActivity.handleUriResponse(uri, activity, value);
            default:
                return CommonWebViewActivity.handleUriUpdate(uri, activity, value);
        }
    }
}
