package com.ralmelix.elbenix.im.conversation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ConversationNoticeUi.TapDismissArea: composes it again with the same
 * arguments and the caller's changed flags with bit 0 forced.
 */
public final class TapDismissAreaLambda implements Function2 {
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final int changedFlags;

    public TapDismissAreaLambda(Function0 onDismiss, Modifier modifier, int changedFlags) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ConversationNoticeUi.TapDismissArea(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.onDismiss, (Composer) composer, this.modifier);
        return Unit.INSTANCE;
    }
}
