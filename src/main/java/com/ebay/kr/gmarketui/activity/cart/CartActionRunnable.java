package com.ebay.kr.gmarketui.activity.cart;

import app.api.result.ResultAction;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Callback that forwards a result's landing to the manager.
 */
public final class CartActionRunnable implements Function0 {
    public final int kind;
    public final ResultAction item;
    public final CartManager manager;

    /** The kinds a caller names: ALERT_CONFIRM runs when the user confirms the result's alert. */
    public static final class ResultType {
        public static final int ALERT_CONFIRM = 0;

        private ResultType() {
        }
    }

    public CartActionRunnable(ResultAction item, CartManager manager, int kind) {
        this.kind = kind;
        this.item = item;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // Both kinds do the same thing: post the landing only when the result has a redirect URL,
        // otherwise nothing happens. Always returns Unit to fit the Function0 contract.
        switch (this.kind) {
            case 0:
                ResultAction resultAction = this.item;
                if (resultAction.getRedirectUrl() != null) {
                    this.manager.postLandingUrl(resultAction);
                }
                return Unit.INSTANCE;
            default:
                ResultAction otherResultAction = this.item;
                if (otherResultAction.getRedirectUrl() != null) {
                    this.manager.postLandingUrl(otherResultAction);
                }
                return Unit.INSTANCE;
        }
    }
}
