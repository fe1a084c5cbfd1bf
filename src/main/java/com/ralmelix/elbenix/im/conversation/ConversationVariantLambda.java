/*
 * Holds a notice list and an action and, when Compose calls it with a Composer and an Integer,
 * replays one of two ConversationNoticeUi composables with them.
 */
package com.ralmelix.elbenix.im.conversation;

import java.util.List;

/**
 * Variant 0 renders NoticeHeaderSection and any other value renders NoticeSheetContainer, both with
 * m_2.a as modifier. The constructor's changed argument is not stored.
 */
public final class ConversationVariantLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final List items;
    public final kotlin.jvm.functions.Function0 onAction;

    /**
     * Only the list, the action and variant are kept; no modifier is captured, so a replay cannot
     * carry a caller's modifier.
     */
    public ConversationVariantLambda(List list, kotlin.jvm.functions.Function0 action, int changed, int variant) {
        this.variant = variant;
        this.items = list;
        this.onAction = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentVariant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (currentVariant) {
            case 0:
                {
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                    // Modifier.Companion is the empty Modifier, so the called composable gets no
                    // size, padding or other modifiers from here.
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    ConversationNoticeUi.NoticeHeaderSection(items, this.onAction, modifier, composer, changedFlags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    ConversationNoticeUi.NoticeSheetContainer(items, this.onAction, modifier, composer, changedFlags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
