/*
 * Re-runs MessageBubbleStyles.KeywordSection with captured arguments when it is invoked with a
 * composer. It holds a CTA model, a label, a selection set, a change callback and the caller's
 * flags, and it returns Unit.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.Composer;
import app.chat.render.CtaRenderModel;

import java.util.Set;

public final class BubbleContentWrapper implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final CtaRenderModel item;
    public final String label;
    public final Set selection;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int changedFlags;
    public final int extraFlags;

    public BubbleContentWrapper(CtaRenderModel ctaRenderModel, String str, Set set, kotlin.jvm.functions.Function1 oneArgFunction, int i2, int i3, int i4) {
        this.variant = i4;
        this.item = ctaRenderModel;
        this.label = str;
        this.selection = set;
        this.onChange = oneArgFunction;
        this.changedFlags = i2;
        this.extraFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing in bit 0 forces the re-run to draw instead of skipping.
                // updateChangedFlags adapts the stored flags for this fresh call, and extraFlags
                // is passed through as given.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                kotlin.jvm.functions.Function1 oneArgFunction = this.onChange;
                int i2 = this.extraFlags;
                MessageBubbleStyles.KeywordSection(item, label, selection, oneArgFunction, composer, updatedFlags, i2);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                kotlin.jvm.functions.Function1 oneArgFunction2 = this.onChange;
                int i3 = this.extraFlags;
                MessageBubbleStyles.KeywordSection(item, label, selection, oneArgFunction2, composer2, updatedFlags2, i3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
