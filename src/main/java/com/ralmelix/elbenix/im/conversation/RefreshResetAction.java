/*
 * Two no-argument actions share one class, chosen by kind. Kind 0 returns the result of
 * currentRefreshState for the stored state and offset. Any other kind resets the offset to zero
 * and then runs the stored action.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class RefreshResetAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged lambdas this instance runs.
    public final int kind;
    public final Object target;

    public final MutableState offsetState;

    /**
     * The kind is taken from i as given, so every value other than 0 leads to the reset branch.
     */
    public RefreshResetAction(Object obj, MutableState mutableState, int i) {
        this.kind = i;
        this.target = obj;
        this.offsetState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 expects target to be a State; other kinds expect an action.
        switch (this.kind) {
            case 0:
                // The result is passed back unchanged instead of Unit.
                return DoubleCircleRefreshIndicatorKt$DoubleCirclePullToRefresh$1$1.currentRefreshState((State) this.target, this.offsetState);
            default:
                ((MutableFloatState) this.offsetState).setFloatValue(0.0f);
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
