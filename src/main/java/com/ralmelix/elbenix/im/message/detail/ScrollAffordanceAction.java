/*
 * A Function0 that runs one of three UI actions chosen by variant, with receiver, target and state
 * typed per variant. Variant 0 clears the state and launches a ChatScrollAffordances$3$1$1
 * coroutine on the list state. Variant 1 hides the keyboard if a controller exists, clears focus
 * and sets the panel state to NONE. Any other value clears the state and passes the report
 * target's model to a callback.
 */
package com.ralmelix.elbenix.im.message.detail;

import com.ralmelix.elbenix.im.message.detail.input.BuyerBottomPanelState;
import com.ralmelix.elbenix.im.message.report.MessageReportTarget;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.chat.render.MessageRender;

public final class ScrollAffordanceAction implements Function0 {
    public final int variant;
    public final Object receiver;
    public final Object target;
    public final androidx.compose.runtime.MutableState state;

    /**
     * Types must match the variant. For 1, receiver is a SoftwareKeyboardController or null and
     * target is a FocusManager. For other values above 0, receiver is a Function1 and target is a
     * MessageReportTarget.
     */
    public ScrollAffordanceAction(Object receiver, Object target, androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.receiver = receiver;
        this.target = target;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The state is cleared before the coroutine is launched, so the change happens at
                // once and does not wait for the launched work.
                this.state.setValue(null);
                ChatScrollAffordancesKt$ChatScrollAffordances$3$1$1 scrollTask = new ChatScrollAffordancesKt$ChatScrollAffordances$3$1$1(
                        (androidx.compose.foundation.lazy.LazyListState) this.target, null);
                // launch returns straight away, and the task runs in the supplied scope.
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.receiver, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, scrollTask);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.ui.platform.SoftwareKeyboardController keyboardController = (androidx.compose.ui.platform.SoftwareKeyboardController) this.receiver;
                // With no controller, hiding is skipped, but focus is still cleared and the panel
                // state is still reset.
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                ((androidx.compose.ui.focus.FocusManager) this.target).clearFocus(false);
                BuyerBottomPanelState panelState = BuyerBottomPanelState.NONE;
                this.state.setValue(panelState);
                return kotlin.Unit.INSTANCE;
            default:
                // The state is cleared before the callback runs, so the callback sees the cleared
                // value.
                this.state.setValue(null);
                MessageRender message = ((MessageReportTarget) this.target).model;
                ((Function1) this.receiver).invoke(message);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The arguments come in the order scope, state, list state, which differs from the field
     * order. This constructor always selects variant 0.
     */
    public ScrollAffordanceAction(kotlinx.coroutines.CoroutineScope receiver, androidx.compose.runtime.MutableState state,
            androidx.compose.foundation.lazy.LazyListState target) {
        this.variant = 0;
        this.receiver = receiver;
        this.state = state;
        this.target = target;
    }
}
