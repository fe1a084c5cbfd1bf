/*
 * Packs the arguments for one of two composable calls into a Function2 that Compose invokes with a
 * Composer and a changed-flags Integer. The four-argument constructor sets mode 0, which leads to
 * SearchResultComposables.IconWithOptionalText, and the three-argument one sets mode 1, which
 * leads to MessageBubble.BubbleIcons.
 */
package com.ebay.kr.main.domain.search.search.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubble;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LabelledContentLambda implements Function2 {

    public final int mode;

    public final Modifier modifier;

    public final int value;

    public final String text;

    public LabelledContentLambda(Modifier modifier, int value, String text, int unused) {
        this.mode = 0;
        this.modifier = modifier;
        this.value = value;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming flags are only type-checked by the cast above; both modes build their own
        // flags instead of using them.
        switch (mode) {
            case 0: {
                int dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(439);
                SearchResultComposables.IconWithOptionalText(modifier, this.value, this.text, composer, dirty);
                return Unit.INSTANCE;
            }
            default: {
                // In mode 1 value feeds the flags as value | 1, so a value of 4 gives
                // updateChangedFlags(5), while mode 0 passes value on as data and uses the
                // constant 439 for its flags.
                int dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                MessageBubble.BubbleIcons(this.text, modifier, composer, dirty);
                return Unit.INSTANCE;
            }
        }
    }

    public LabelledContentLambda(String text, Modifier modifier, int value) {
        this.mode = 1;
        this.text = text;
        this.modifier = modifier;
        this.value = value;
    }
}
