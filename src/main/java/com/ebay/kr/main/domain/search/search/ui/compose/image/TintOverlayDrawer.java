/*
 * Draw callback that fills a rectangle in the given DrawScope with the stored color after
 * ColorJvm.copy is applied to it with 0.3.
 */
package com.ebay.kr.main.domain.search.search.ui.compose.image;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.DrawJvm;

public final class TintOverlayDrawer implements Function1 {
    public final long color;

    public TintOverlayDrawer(long color) {
        this.color = color;
    }

    @Override
    public final
    Object invoke(Object obj) {
        // The long color is turned into an ARGB int and back into a Color before the copy.
        DrawJvm.drawRect((androidx.compose.ui.graphics.drawscope.DrawScope) obj, ColorJvm.copy(0.3f, androidx.compose.ui.graphics.ColorKt.Color(ColorJvm.toArgb(this.color))), 0L, 0L, 0.0f, null, null,
                126);
        return Unit.INSTANCE;
    }
}
