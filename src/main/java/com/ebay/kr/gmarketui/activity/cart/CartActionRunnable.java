package com.ebay.kr.gmarketui.activity.cart;

import app.api.result.ResultAction;
import callback.Action;
import kotlin.Unit;

/**
 * Callback that forwards a result's landing to the manager.
 */
public final class CartActionRunnable implements Action {
    public final int kind;
    public final ResultAction item;
    public final CartManager manager;

    public CartActionRunnable(ResultAction item, CartManager manager, int kind) {
        this.kind = kind;
        this.item = item;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // Both kinds do the same thing: post the landing only when the result has a redirect URL,
        // otherwise nothing happens. Always returns Unit to fit the Action contract.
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
