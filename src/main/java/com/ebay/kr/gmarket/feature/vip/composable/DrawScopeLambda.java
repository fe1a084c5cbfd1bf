/*
 * Function1 with two drawing actions chosen by variant. Variant 0 draws the scope's content
 * clipped to a rectangle spanning value times the full width and the full height. Any other
 * variant calls b with value on its graphics argument.
 */
package com.ebay.kr.gmarket.feature.vip.composable;

import app.adapter.MultiTypeAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawScopeLambda implements Function1 {
    // Selects which action this lambda performs.
    public final int variant;
    public final float value;

    public DrawScopeLambda(int variant, float value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (variant) {
            case 0:
                {
                    // Clips the content to the given fraction of the width before drawing it.
                    androidx.compose.ui.node.G_2 drawScope = (androidx.compose.ui.node.G_2) (androidx.compose.ui.graphics.drawscope.c_2) argument;
                    // Width sits in the upper 32 bits of the packed size as float bits, height in
                    // the lower 32; e.g. width 400 with value 0.25 gives clipWidth 100.
                    float clipWidth = Float.intBitsToFloat((int) (drawScope.a.b.K() >> 32)) * value;
                    float height = Float.intBitsToFloat((int) (drawScope.h() & 0xffffffffL));
                    androidx.databinding.ViewDataBinding.IncludedLayouts drawContext = drawScope.a.b;
                    // The size is saved before the clip and handed to the call in the finally
                    // block, which runs even if drawing throws.
                    long previousSize = drawContext.K();
                    drawContext.B().a();
                    try {
                        ((MultiTypeAdapter) drawContext.b).addRoundRect(0.0F, 0.0F, clipWidth, height, 1);
                        drawScope.a();
                    } finally {
                        androidx.camera.camera2.internal.C_2.M(drawContext, previousSize);
                    }
                    return Unit.INSTANCE;
                }
            default:
                ((androidx.compose.ui.graphics.P_2) (androidx.compose.ui.graphics.D) argument).b(value);
                return Unit.INSTANCE;
        }
    }
}
