/*
 * Routes a one-argument callback, together with a captured ConditionalUriHandler, to
 * handleWithUriHandler or handleAfterUriHandler on CommonWebViewActivity. Both constructors take
 * the same two objects, so the choice between them is fixed by which constructor is used.
 */
package com.ebay.kr.ralmelix.common;

import kotlin.jvm.functions.Function1;

import uri.ConditionalUriHandler;

public final class CommonWebViewHandlerDispatcher implements Function1 {
    public final int kind;
    public final CommonWebViewActivity activity;
    public final ConditionalUriHandler handler;

    /**
     * The order handler-then-activity selects kind 0, which calls handleWithUriHandler.
     */
    public CommonWebViewHandlerDispatcher(ConditionalUriHandler handler, CommonWebViewActivity activity) {
        this.kind = 0;
        this.handler = handler;
        this.activity = activity;
    }

    /**
     * The order activity-then-handler selects kind 1, which calls handleAfterUriHandler.
     */
    public CommonWebViewHandlerDispatcher(CommonWebViewActivity activity, ConditionalUriHandler handler) {
        this.kind = 1;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object value) {

        switch (this.kind) {
            case 0:
                return CommonWebViewActivity.handleWithUriHandler(
                    activity,
                    handler,
                    value
                );
            default:
                return CommonWebViewActivity.handleAfterUriHandler(
                    activity,
                    handler,
                    value
                );
        }
    }
}
