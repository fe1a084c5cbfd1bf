/*
 * Runs one of two single-argument actions chosen by mode. Mode 0 records the receiver's position
 * as an S0.b_2 in a MutableState. Any other mode reads the current float of an Animatable target
 * and hands it to the layer scope's b. MessageReportOverlayContent uses mode 0 for the position it
 * keeps and mode 1 for the fading layer.
 */
package com.ralmelix.elbenix.im.message.report;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.D;
import androidx.compose.ui.graphics.P_2;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;

public final class MessageReportOffsetLambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Object target;

    public MessageReportOffsetLambda(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (mode) {
            case 0:
                {
                    // Remembers where the popup sits in root coordinates
                    long positionInRoot = ((LayoutCoordinates) receiver).N(0L);
                    S0.b_2 offset = new S0.b_2(positionInRoot);
                    ((MutableState) target).setValue(offset);
                    return Unit.INSTANCE;
                }
            default:
                {
                    D layerScope = (D) receiver;
                    float floatValue = ((Number) ((androidx.compose.animation.core.Animatable) target).getValue()).floatValue();
                    ((P_2) layerScope).b(floatValue);
                    return Unit.INSTANCE;
                }
        }
    }
}
