package com.ralmelix.elbenix.compat.common;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableFloatState;

/**
 * target and value must match kind. Kind 0 takes an activity and a Float, kind 1 an activity and a
 * String, and the rest MutableFloatState and q1.l. A mismatch throws ClassCastException.
 */
public final class ComposeActivityValueLambda implements Function1 {
    public final int kind;
    public final Object target;

    public ComposeActivityValueLambda(Object receiver, int lambdaKind) {
        this.kind = lambdaKind;
        this.target = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ComposeBaseActivity.forwardSheetDrag((ComposeBaseActivity) this.target, ((Float) value).floatValue());
            case 1:
                return ComposeBaseActivity.formatBizParam((ComposeBaseActivity) this.target, (String) value);
            default:
                return ComposeBaseActivity.updateSheetHeightPx((MutableFloatState) this.target, (q1.l) value);
        }
    }
}
