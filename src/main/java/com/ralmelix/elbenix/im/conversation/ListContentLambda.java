/*
 * Supplies two composable bodies, chosen by kind, that render state.notifications. Kind 0 is the
 * content of the animated notice sheet and gives NoticeSheetContainer an action of kind 3, which
 * sends ConnectivityRestored. Any other kind is a lazy-list item that gives NoticeHeaderSection an
 * action of kind 5, which sends ToggleBanner. Both bodies read the list from the captured state,
 * so a new state object needs a new ListContentLambda.
 */
package com.ralmelix.elbenix.im.conversation;

import java.util.List;

public final class ListContentLambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * 0 selects the sheet body; any other value selects the header item.
     */
    public final int kind;
    public final ConversationListState state;

    public ListContentLambda(ConversationListState state, kotlin.jvm.functions.Function1 onSelect, int kind) {
        this.kind = kind;
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                // Arguments are (AnimatedVisibilityScope, Composer, Int); this body reads neither
                // the scope nor the flags and makes no skip check.
                androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                ((Integer) obj3).intValue();
                List notifications = this.state.notifications;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                boolean changed = composerImpl.changed(onSelect);
                Object cached = composerImpl.rememberedValue();
                // The action is rebuilt only when onSelect changes or nothing has been remembered
                // yet.
                if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    cached = new EventDispatchAction(onSelect, 3);
                    composerImpl.updateRememberedValue(cached);
                }
                ConversationNoticeUi.NoticeSheetContainer(notifications, (kotlin.jvm.functions.Function0) cached, null, composer, 48);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int flags = (Integer) obj3;
                // The item scope is never read, so no changed check is made on it; the body skips
                // only when the incoming flags allow it and shouldExecute agrees.
                boolean shouldCompose = (flags & 17) != 16;
                int i = flags & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, i)) {
                    List notifications = this.state.notifications;
                    kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                    boolean changed = composerImpl.changed(onSelect);
                    Object cached = composerImpl.rememberedValue();
                    if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Kind 5 sends ToggleBanner, while the sheet's kind 3 sends
                        // ConnectivityRestored.
                        cached = new EventDispatchAction(onSelect, 5);
                        composerImpl.updateRememberedValue(cached);
                    }
                    ConversationNoticeUi.NoticeHeaderSection(notifications, (kotlin.jvm.functions.Function0) cached, null, composer, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
