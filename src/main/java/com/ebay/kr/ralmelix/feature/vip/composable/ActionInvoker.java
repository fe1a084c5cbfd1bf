/*
 * Wraps a one-argument callback and an ItemModel as a no-argument function: invoke() passes the
 * stored target to the stored action and returns Unit.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ebay.kr.lorriza.corner.data.ItemModel;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final Function1 action;
    public final ItemModel target;

    public ActionInvoker(Function1 action, ItemModel target, int kind) {
        this.kind = kind;
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls action with no null check, so that kind needs a non-null action. Every
        // other kind skips the call when action is null.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.target);
                return Unit.INSTANCE;
            default:
                Function1 action = this.action;
                if (action != null) {
                    action.invoke(this.target);
                }
                return Unit.INSTANCE;
        }
    }
}
