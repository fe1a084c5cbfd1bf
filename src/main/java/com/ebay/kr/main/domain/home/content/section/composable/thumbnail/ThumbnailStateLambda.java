package com.ebay.kr.main.domain.home.content.section.composable.thumbnail;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import coil3.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two state-reading blocks of the thumbnail strip (ThumbnailComposables), by kind:
 * <ul>
 * <li>0: the image's onState of ThumbnailCard: once the painter reports success the card's
 * image-loaded flag turns true and stays so (the badge circle is not drawn while loading);</li>
 * <li>1: the scroll thumb's offset of ThumbnailStrip: the thumb travels 30 dp (the 50 dp track less
 * the 20 dp thumb) times the scroll fraction in the state, so 0 is the left edge and 1 the right.</li>
 * </ul>
 */
public final class ThumbnailStateLambda implements Function1<Object, Object> {
    public final Object state;
    public final int kind;

    public ThumbnailStateLambda(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 1) {
            float offset = 30 * ((MutableFloatState) state).getFloatValue();
            return app.compose.jvm.IntOffsetJvm.box(app.compose.jvm.DpJvm.roundToPx((Density) arg, offset), 0);
        }
        if (arg instanceof AsyncImagePainter.State.Success) {
            ((MutableState) state).setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
