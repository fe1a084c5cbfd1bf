/*
 * Single-argument callback that writes its argument into one MutableState after casting it to the
 * type chosen by variant: 0 String, 1 MessageReportReason, 2 BuyerBottomPanelState, anything else
 * ImagePickerError. A mismatched argument throws ClassCastException before the write. null passes
 * every cast and is stored.
 */
package com.ralmelix.elbenix.im.message.detail;

import com.ralmelix.elbenix.im.message.detail.input.BuyerBottomPanelState;
import com.ralmelix.elbenix.im.message.detail.input.ImagePickerError;
import com.ralmelix.elbenix.im.message.report.MessageReportReason;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateSetter implements Function1 {
    public final int variant;
    public final androidx.compose.runtime.MutableState state;

    public StateSetter(androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // MessageDetailContent builds variant 2 to update its panel state.
        switch (this.variant) {
            case 0:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue((MessageReportReason) obj);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue((BuyerBottomPanelState) obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue((ImagePickerError) obj);
                return Unit.INSTANCE;
        }
    }
}
