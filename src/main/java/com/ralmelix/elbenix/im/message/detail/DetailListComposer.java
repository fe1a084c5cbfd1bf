/*
 * Compose function that draws the chat message list as a LazyColumn whose item content comes from
 * a remembered MessageListBuilder. The function records which parameters changed and skips all
 * work when none did. The builder is rebuilt only when an input it captures changes. A coroutine
 * scope is kept for the life of the composition and handed to the builder so item actions can
 * launch work. After each pass, a restart lambda is registered so Compose can rerun the function
 * with the same arguments.
 */
package com.ralmelix.elbenix.im.message.detail;

import java.util.List;
import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import com.ralmelix.elbenix.im.message.detail.input.BuyerInputPanelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import app.compose.jvm.PaddingJvm;

public abstract class DetailListComposer {
    public static final float itemSpacing;

    /**
     * Every parameter after composer is the recomposition state passed in by the caller.
     */
    public static final void MessageList(List items, boolean contentFlag, androidx.compose.foundation.lazy.LazyListState listState, String listKey, kotlin.jvm.functions.Function1 onItemClick, Modifier modifier, float topPadding, boolean itemFlag, Set robotMessageIds, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(843083919);
        // Change flags for every parameter of this composable
        int dirty = changed | (composerImpl.changedInstance(items) ? 4 : 2) | (composerImpl.changed(contentFlag) ? 32 : 16)
                | (composerImpl.changed(listState) ? 256 : 128) | (composerImpl.changed(listKey) ? 2048 : 1024)
                | (composerImpl.changedInstance(onItemClick) ? 16384 : 8192) | (composerImpl.changed(modifier) ? 131072 : 65536)
                | (composerImpl.changed(topPadding) ? 1048576 : 524288) | (composerImpl.changed(itemFlag) ? 8388608 : 4194304);
        // Each parameter occupies three bits above bit 0. A changed value sets the higher bit (4
        // for items) and an unchanged one the lower (2), so robotMessageIds, the tenth, uses
        // 67108864 or 33554432.
        int dirtyAll = (composerImpl.changedInstance(robotMessageIds) ? 67108864 : 33554432) | dirty;
        boolean alwaysTrue = true;
        // The mask keeps bit 0 and the low bit of each parameter. If every parameter reports
        // unchanged and there is no forced recomposition, the result equals 38347922 and the body
        // is skipped.
        if (composerImpl.shouldExecute((0x2492493 & dirtyAll) != 38347922, dirtyAll & 1)) {
            Object scopeValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The scope is created only on the first composition and reused after that, so
            // coroutines launched by items outlive single recompositions.
            if (scopeValue == empty) {
                scopeValue = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // The top inset follows the caller, and the bottom inset is itemSpacing (8) plus the
            // input panel's ContentPadding, so the last message clears the input area.
            androidx.compose.foundation.layout.PaddingValues contentPadding = PaddingJvm.paddingValues(0.0f, topPadding, 0.0f, itemSpacing + BuyerInputPanelKt.ContentPadding, 5);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Modifier modifierList = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F));
            // Non-short-circuit | makes every changedInstance call run on every pass, keeping the
            // composer's slot reads in the same order. The mask tests pick out the "changed" bit
            // of listKey, itemFlag, onItemClick, listState and contentFlag.
            boolean invalid = (dirtyAll & 0x1c00) == 2048 | ((0x1c00000 & dirtyAll) == 8388608 | composerImpl.changedInstance(items))
                    | composerImpl.changedInstance(robotMessageIds) | (0xe000 & dirtyAll) == 16384 | composerImpl.changedInstance(scope)
                    | (dirtyAll & 0x380) == 256 | ((dirtyAll & 0x70) != 32 ? false : alwaysTrue);
            Object content = composerImpl.rememberedValue();
            if (invalid || content == empty) {
                // The builder captures every list input, so any of them changing forces a new
                // builder.
                MessageListBuilder builder = new MessageListBuilder(itemFlag, items, contentFlag, listKey, robotMessageIds, onItemClick, scope, listState);
                composerImpl.updateRememberedValue(builder);
                content = builder;
            }
            // The fourth argument, true, is LazyColumn's reverseLayout, so the list is laid out
            // from the bottom. The state's change bits are shifted into the slot LazyColumn
            // expects.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifierList, listState, contentPadding, true, arrangement, null, null, false, null, (kotlin.jvm.functions.Function1) content, composerImpl, dirtyAll >> 3 & 0x70 | 0x6c00, 480);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The original changed flags are passed back, so a restarted call rebuilds its dirty
            // mask from the same base.
            restartScope.updateScope(new MessageListRestart(items, contentFlag, listState, listKey, onItemClick, modifier, topPadding, itemFlag, robotMessageIds, changed));
        }
    }

    static {
        // Spacing value of 8, added to the list's bottom padding.
        itemSpacing = 8;
    }
}
