/*
 * Renders a ChatCard for the held TextRenderModel when called with a composer and an Integer
 * change-flags word; the constructor picks the mode, where kind 0 always re-runs the card and kind
 * 1 may skip it.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import app.chat.render.TextRenderModel;
import kotlin.jvm.functions.Function2;

public final class BubbleContentLambda3 implements Function2 {
    public final int kind;
    public final TextRenderModel content;

    public BubbleContentLambda3(TextRenderModel textRenderModel) {
        kind = 1;
        content = textRenderModel;
    }

    /**
     * The int argument is ignored; only the choice of constructor decides kind.
     */
    public BubbleContentLambda3(TextRenderModel textRenderModel, int i) {
        kind = 0;
        content = textRenderModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0: {
                // Throws NullPointerException if the flags argument is null; the value itself is
                // not read.
                changed.getClass();
                // Flags built from 1, the force bit, make ChatCard run instead of skipping.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BubbleTextComponents.ChatCard(content, composer, updatedChanged);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int intValue2 = changed;
                // Skips only when the low two bits equal 2: changed 2 skips, while changed 0 or 3
                // runs.
                boolean parametersChanged = (intValue2 & 3) != 2;
                int flags = intValue2 & 1;
                androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
                if (composer2.shouldExecute(parametersChanged, flags)) {
                    BubbleTextComponents.ChatCard(content, composer, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
