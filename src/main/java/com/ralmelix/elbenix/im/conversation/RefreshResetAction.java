package com.ralmelix.elbenix.im.conversation;

import androidx.compose.runtime.Y0_2;
import androidx.compose.runtime.Y_2;
import androidx.compose.runtime.b0_2;
import kotlin.Unit;

public final class RefreshResetAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged lambdas this instance runs.
    public final int kind;
    public final Object target;

    public final b0_2 offsetState;

    public RefreshResetAction(Object obj, b0_2 mutableState, int i) {
        this.kind = i;
        this.target = obj;
        this.offsetState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 expects target to be a Y0_2; other kinds expect an action.
        switch (this.kind) {
            case 0:
                return DoubleCircleRefreshIndicatorKt$DoubleCirclePullToRefresh$1$1.currentRefreshState((Y0_2) this.target, this.offsetState);
            default:
                ((Y_2) this.offsetState).setFloatValue(0.0f);
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
