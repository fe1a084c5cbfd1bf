/*
 * Function2 that reruns one of two text-plus-action composables with the captured text and action:
 * variant 0 calls ClickableTextRow, and any other variant calls ImagePreviewContent.
 */
package com.ebay.kr.gmarket.feature.vip.composable;

import com.ralmelix.elbenix.im.message.preview.PreviewContentKt;
import com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextActionLambda implements Function2 {
    // Selects which composable this lambda invokes.
    public final int variant;
    public final String text;
    public final Function0 action;

    /**
     * The changed argument is not stored; both branches later build their flags from 1.
     */
    public TextActionLambda(String text, Function0 action, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    // Flags come from 1 whatever the caller passed; the Integer cast and
                    // getClass() above throw if changedArg is null or not an Integer.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    VipDetailComposableKt.ClickableTextRow(text, this.action, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Gets the same text and action as ClickableTextRow, only a different
                    // composable.
                    PreviewContentKt.ImagePreviewContent(text, this.action, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
