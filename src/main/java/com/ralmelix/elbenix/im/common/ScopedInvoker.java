/*
 * A no-argument callback that passes a stored Function0 to a stored Function1 and returns Unit.
 * ConfirmDialogContent creates one per dialog action with kind 0, 1 or 2. Every case of invoke
 * makes the same call, so kind only tells instances apart.
 */
package com.ralmelix.elbenix.im.common;

import kotlin.Unit;

public final class ScopedInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 block;
    public final kotlin.jvm.functions.Function0 arg;

    public ScopedInvoker(kotlin.jvm.functions.Function1 block, kotlin.jvm.functions.Function0 arg, int kind) {
        this.kind = kind;
        this.block = block;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // block receives the action itself, not its result, so whether and when the
                    // action runs is up to block.
                    block.invoke(arg);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    block.invoke(arg);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    block.invoke(arg);
                    return Unit.INSTANCE;
                }
            default:
                {
                    block.invoke(arg);
                    return Unit.INSTANCE;
                }
        }
    }
}
