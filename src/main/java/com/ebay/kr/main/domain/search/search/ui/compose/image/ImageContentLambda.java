/*
 * Compose content lambda that ignores its Integer change argument and renders BitmapView with the
 * stored snapshot, angle and scale. The int given to the constructor is not kept.
 */
package com.ebay.kr.main.domain.search.search.ui.compose.image;

import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

public final class ImageContentLambda implements Function2 {
    public final Bitmap snapshot;
    public final float angle;
    public final float scale;

    public ImageContentLambda(Bitmap snapshot, float angle, float scale, int i) {
        this.snapshot = snapshot;
        this.angle = angle;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Passes flags derived from 1 instead of a value taken from the caller.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        SearchImageComposablesKt.BitmapView(this.snapshot, this.angle, this.scale, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
