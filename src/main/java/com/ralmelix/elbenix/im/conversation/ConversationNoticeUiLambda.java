package com.ralmelix.elbenix.im.conversation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ConversationNoticeUi.AnimatedNoticeBanners: composes it again with the same
 * arguments and the caller's changed flags with bit 0 forced. Kind 0 is stored on the empty-list
 * return, kind 1 at the end; both restart the same way.
 */
public final class ConversationNoticeUiLambda implements Function2 {
    public final List notices;
    public final boolean expanded;
    public final Function0 onAction;
    public final Function0 onSecondaryAction;
    public final Modifier modifier;
    public final int changedFlags;
    public final int kind;

    public ConversationNoticeUiLambda(List notices, boolean expanded, Function0 onAction, Function0 onSecondaryAction,
            Modifier modifier, int changedFlags, int kind) {
        this.notices = notices;
        this.expanded = expanded;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ConversationNoticeUi.AnimatedNoticeBanners(this.notices, this.expanded, this.onAction, this.onSecondaryAction, this.modifier,
                (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
