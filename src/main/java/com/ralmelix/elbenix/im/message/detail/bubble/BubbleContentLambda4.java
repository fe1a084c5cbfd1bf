/*
 * Re-runs CardBubbleDefaults.ActionCard with the answer render model, context id, shown-key set,
 * action callback and default flags captured at construction, drawing into the Composer passed as
 * the first argument. The second argument is unboxed but its value is not used. The constructor's
 * last int picks a branch of invoke, and both branches make the same call.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import app.chat.render.AnswerRenderModel;

import java.util.Set;

public final class BubbleContentLambda4 implements kotlin.jvm.functions.Function2 {
    public final int $switching;
    public final AnswerRenderModel $render;
    public final String $contextId;
    public final Set $shownKeys;
    public final kotlin.jvm.functions.Function1 $onAction;
    /**
     * Flags from the original ActionCard call; invoke sets bit 0 on them before they go through
     * updateChangedFlags.
     */
    public final int $changed;
    /**
     * Handed to ActionCard as they were captured, unlike $changed.
     */
    public final int $defaultFlags;

    public BubbleContentLambda4(AnswerRenderModel answerRenderModel, String string, Set set, kotlin.jvm.functions.Function1 oneArgFunction, int changed, int defaultFlags, int switching) {
        this.$switching = switching;
        this.$render = answerRenderModel;
        this.$contextId = string;
        this.$shownKeys = set;
        this.$onAction = oneArgFunction;
        this.$changed = changed;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.$switching) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).intValue();
                // Bit 0 is the force flag in Compose change masks, so the re-run ActionCard is not
                // skipped; captured flags of 6, for example, become 7 before updateChangedFlags.
                int n4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                kotlin.jvm.functions.Function1 oneArgFunction = this.$onAction;
                int n5 = this.$defaultFlags;
                CardBubbleDefaults.ActionCard(this.$render, this.$contextId, this.$shownKeys, oneArgFunction, composer, n4, n5);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).intValue();
                int n2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                kotlin.jvm.functions.Function1 oneArgFunction = this.$onAction;
                int n3 = this.$defaultFlags;
                CardBubbleDefaults.ActionCard(this.$render, this.$contextId, this.$shownKeys, oneArgFunction, composer, n2, n3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
