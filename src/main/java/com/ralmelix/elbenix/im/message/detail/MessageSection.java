/*
 * Renders one message row inside a lazy list through MessageDetailComposables.MessageItem, passing
 * the message, title, expanded set and click handler together with a scroll callback. The scroll
 * callback is a kind 0 ListItemCallback over the stored scope and list state. It is kept in the
 * composer's remembered slot, so the same instance is reused across recompositions. The whole row
 * is skipped when the composer reports that nothing changed.
 */
package com.ralmelix.elbenix.im.message.detail;

import java.util.Set;

public final class MessageSection implements kotlin.jvm.functions.Function2 {
    public final app.chat.render.MessageRender message;
    public final String title;
    public final Set expandedKeys;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.foundation.lazy.LazyListState listState;

    public MessageSection(app.chat.render.MessageRender message, String title,
                          Set expandedKeys, kotlin.jvm.functions.Function1 onClick,
                          kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.lazy.LazyListState listState) {
        this.message = message;
        this.title = title;
        this.expandedKeys = expandedKeys;
        this.onClick = onClick;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = ((Number) intArg).intValue();

        // Low two bits equal to 2 mean that no argument changed, and only then may the composer
        // skip. For example, flags 2 may skip, while flags 0 or 3 always run.
        boolean shouldRun = (flags & 3) != 2;
        int forceFlag = flags & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (!composerImpl.shouldExecute(shouldRun, forceFlag)) {
            composerImpl.skipToGroupEnd();
        } else {
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            boolean changed = composerImpl.changedInstance(scope);
            androidx.compose.foundation.lazy.LazyListState listState = this.listState;
            // Uses the non-short-circuit | so both change checks always run. Each check reads a
            // composer slot, and skipping the second one would misalign later slot reads. The
            // scope is compared by instance.
            boolean result = changed | composerImpl.changed(listState);
            Object cachedValue = composerImpl.rememberedValue();
            // Remembers the scroll callback until the scope or list state changes.
            if (result || cachedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cachedValue = new ListItemCallback(scope, 0, listState);
                composerImpl.updateRememberedValue(cachedValue);
            }
            kotlin.jvm.functions.Function1 scrollCallback = (kotlin.jvm.functions.Function1) cachedValue;
            MessageDetailComposables.MessageItem(message, title, expandedKeys, onClick,
                    scrollCallback, composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
