package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;

/**
 * Graphics-layer blocks that follow a progress value (0..1). Kind 1: the pull-to-refresh indicator,
 * which fades and grows in with the pull (alpha and scale are the progress).
 */
public final class LayerProgressLambda implements kotlin.jvm.functions.Function1 {
    private final int kind;
    private final float progress;

    public LayerProgressLambda(int kind, float progress) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object obj) {
        GraphicsLayerScope layer = (GraphicsLayerScope) obj;
        if (kind == 1) {
            layer.setAlpha(progress);
            layer.setScaleX(progress);
            layer.setScaleY(progress);
        }
        return Unit.INSTANCE;
    }
}
