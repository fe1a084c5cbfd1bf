/*
 * Captures the arguments of ConversationNoticeUi.ExpandableNoticeSection and replays them when
 * invoked with a Composer and an Integer, the shape Compose's ScopeUpdateScope.updateScope takes
 * for a restart lambda.
 */
package com.ralmelix.elbenix.im.conversation;

import java.util.List;

public final class ConversationExpandLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final List items;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The changed argument is dropped; invoke passes a fixed mask instead, so every replay behaves
     * the same whatever the caller passed here.
     */
    public ConversationExpandLambda(List list, boolean expanded, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction,
            androidx.compose.ui.Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.items = list;
        this.expanded = expanded;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both cases make the identical call, so variant does not affect the result.
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    // The same constant mask is used on every invocation, passed through Compose's
                    // updateChangedFlags before the call.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                    kotlin.jvm.functions.Function0 secondAction = this.secondAction;
                    androidx.compose.ui.Modifier modifier = this.modifier;
                    ConversationNoticeUi.ExpandableNoticeSection(items, this.expanded, firstAction, secondAction,
                            modifier, composer, changedFlags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                    kotlin.jvm.functions.Function0 secondAction = this.secondAction;
                    androidx.compose.ui.Modifier modifier = this.modifier;
                    ConversationNoticeUi.ExpandableNoticeSection(items, this.expanded, firstAction, secondAction,
                            modifier, composer, changedFlags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
