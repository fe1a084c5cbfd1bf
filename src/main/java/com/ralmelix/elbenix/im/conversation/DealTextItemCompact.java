package com.ralmelix.elbenix.im.conversation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of the notice sections: on recomposition it calls the section again with the
 * notices, the callback and the modifier it was first called with, and the caller's changed flags
 * plus the forced bit. Kind 0: ConversationNoticeUi.NoticeHeaderSection (the callback expands);
 * kind 1: ConversationNoticeUi.NoticeSheetContainer (the callback closes).
 */
public final class DealTextItemCompact implements Function2<Composer, Integer, Unit> {
    public final List notices;
    public final Function0 action;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public DealTextItemCompact(List notices, Function0 action, Modifier modifier, int changed, int kind) {
        this.notices = notices;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            ConversationNoticeUi.NoticeHeaderSection(this.notices, this.action, this.modifier, composer, updatedChanged);
        } else {
            ConversationNoticeUi.NoticeSheetContainer(this.notices, this.action, this.modifier, composer, updatedChanged);
        }
        return Unit.INSTANCE;
    }
}
