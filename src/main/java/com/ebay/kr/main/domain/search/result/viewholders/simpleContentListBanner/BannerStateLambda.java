package com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import coil3.compose.AsyncImagePainter;
import coil3.Image;

import kotlin.Unit;

/**
 * One class, behaviours chosen by kind. Kind 0 translates the drawn layer, kind 1 resets the
 * stored float to 0, kind 3 places the rolling row's second copy, and any other kind stores an
 * image aspect ratio.
 */
public final class BannerStateLambda implements Function1 {
    public final int kind;
    public final MutableFloatState floatState;

    public BannerStateLambda(MutableFloatState floatState, int kind) {
        this.kind = kind;
        this.floatState = floatState;
    }

    /** The rolling row's width plus its spacing; used by kind 3 only. */
    public int scrollDistance;

    /**
     * Kind 3: the rolling row's second copy, drawn one scroll distance after the first, so it
     * moves with the same offset and closes the gap behind it.
     */
    public BannerStateLambda(int scrollDistance, MutableFloatState floatState, int kind) {
        this(floatState, kind);
        this.scrollDistance = scrollDistance;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        MutableFloatState floatState = this.floatState;
        switch (kind) {
            case 0:
                {
                    // shift the layer back by the current scroll offset
                    GraphicsLayerScope drawWithContent = (GraphicsLayerScope) p0;
                    // The offset is negated, so an offset of 120 gives -120.
                    float translation = -floatState.getFloatValue();
                    drawWithContent.setTranslationX(translation);
                    return unit;
                }
            case 3:
                {
                    // The copy starts where the first row ends: a distance of 500 and an offset
                    // of 120 place it at 380.
                    GraphicsLayerScope copyLayer = (GraphicsLayerScope) p0;
                    copyLayer.setTranslationX(this.scrollDistance - floatState.getFloatValue());
                    return unit;
                }
            case 1:
                {
                    // The argument is ignored; only the state is reset.
                    floatState.setFloatValue(0.0F);
                    return unit;
                }
            default:
                {
                    // store the loaded image's aspect ratio
                    Image image = ((AsyncImagePainter.State.Success) p0).getResult().getImage();
                    // Zero height is skipped to avoid dividing by zero, keeping the previous
                    // ratio. For example, 300 by 200 stores 1.5.
                    if (image.getHeight() > 0) {
                        floatState.setFloatValue((float) image.getWidth() / image.getHeight());
                    }
                    return unit;
                }
        }
    }
}
