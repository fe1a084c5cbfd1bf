/*
 * Replays one of two notice composables from ConversationNoticeUi with a captured list, action and
 * modifier when called with a Composer and an Integer; variant chooses which composable runs.
 */
package com.ralmelix.elbenix.im.conversation;

import java.util.List;

public final class ConversationModifierLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final List items;
    public final kotlin.jvm.functions.Function0 onAction;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * changed is not stored; each invocation uses the fixed mask 49 after updateChangedFlags
     * instead.
     */
    public ConversationModifierLambda(List list, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, int changed,
            int variant) {
        this.variant = variant;
        this.items = list;
        this.onAction = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentVariant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 renders NoticeSection; any other value, for example 1 or -1, falls to default
        // and renders CompactNoticeSection with the same arguments.
        switch (currentVariant) {
            case 0:
                {
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                    kotlin.jvm.functions.Function0 action = this.onAction;
                    androidx.compose.ui.Modifier modifier = this.modifier;
                    ConversationNoticeUi.NoticeSection(items, action, modifier, composer, changedFlags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                    kotlin.jvm.functions.Function0 action = this.onAction;
                    androidx.compose.ui.Modifier modifier = this.modifier;
                    ConversationNoticeUi.CompactNoticeSection(items, action, modifier, composer, changedFlags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
