/*
 * Composes two floating controls aligned to the bottom of the enclosing Box: a latest-message
 * preview and the ShowScrollToBottomButton. A derived state reports whether the list is scrolled
 * past its start by more than a density-scaled inset. When the last item's id changes, a launched
 * effect receives that id, the last message, the earlier away flag, the list state and a shared
 * nullable preview state. A second effect, keyed on the list state, receives the away state and
 * the same preview state. Clicking the preview runs ScrollAffordanceAction on a remembered
 * coroutine scope.
 */
package com.ralmelix.elbenix.im.message.detail;

import com.ralmelix.elbenix.im.message.detail.bubble.BubbleComponents;

import java.util.List;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import app.chat.render.MessageRender;
import app.chat.render.Renderable;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.compose.jvm.PaddingJvm;

public abstract class ChatScrollAffordancesKt {
    /**
     * Its value is 24. It is converted to pixels with the current density before use as the
     * scroll-offset threshold, so at density 2.0 the threshold is 48 px.
     */
    public static final float scrollButtonInset;

    static {
        scrollButtonInset = 24;
    }

    public static final void ChatScrollAffordances(List messages, androidx.compose.foundation.lazy.LazyListState listState,
            androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-19315645);
        // The caller's flags are combined with change bits for each argument. messages adds 32
        // when changed and 16 otherwise; listState adds 256 or 128. Later checks of dirty & 896 ==
        // 256 therefore mean the list state changed.
        int dirty = (composerImpl.changedInstance(messages) ? 32 : 16) | i | (composerImpl.changed(listState) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Object scopeSlot = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                // The scope is created once and kept for the life of this composition. The preview
                // click action launches its work in it.
                scopeSlot = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            float insetPx = app.compose.jvm.DpJvm.toPx((Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()),
                    ChatScrollAffordancesKt.scrollButtonInset);
            int listStateFlags = dirty & 896;
            // The derived check is rebuilt when the list state changes or when the pixel threshold
            // changes, for example after a density change.
            boolean checkChanged = listStateFlags == 256 | composerImpl.changed(insetPx);
            Object checkSlot = composerImpl.rememberedValue();
            if (checkChanged || checkSlot == empty) {
                checkSlot = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ScrollAffordanceCheck(listState, insetPx, 0));
                composerImpl.updateRememberedValue(checkSlot);
            }
            androidx.compose.runtime.State awayFromStart = (androidx.compose.runtime.State) checkSlot;
            // lastMessage is null for an empty list or when the last item is not a MessageRender.
            Object lastItem = kotlin.collections.CollectionsKt.lastOrNull(messages);
            MessageRender lastMessage;
            if (lastItem instanceof MessageRender) {
                lastMessage = (MessageRender) lastItem;
            } else {
                lastMessage = null;
            }
            // The last item must be a Renderable or null for this cast, unlike the MessageRender
            // check above, which tolerates other types.
            Renderable renderable = (Renderable) kotlin.collections.CollectionsKt.lastOrNull(messages);
            String itemId;
            if (renderable != null) {
                itemId = renderable.getItemId();
            } else {
                itemId = null;
            }
            boolean itemChanged = composerImpl.changed(itemId);
            Object awaySlot = composerImpl.rememberedValue();
            // The away flag is sampled only when the last item's id changes and is then held until
            // the next id change. The effect therefore sees whether the list was away at the
            // moment the new item arrived, not afterwards.
            if (itemChanged || awaySlot == empty) {
                awaySlot = (Boolean) awayFromStart.getValue();
                composerImpl.updateRememberedValue(awaySlot);
            }
            boolean wasAwayFromStart = (Boolean) awaySlot;
            Object previewSlot = composerImpl.rememberedValue();
            if (previewSlot == empty) {
                // A null value means there is no preview. This single state is shared by both
                // effects and the click action, and it survives recomposition.
                previewSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(previewSlot);
            }
            androidx.compose.runtime.MutableState previewState = (androidx.compose.runtime.MutableState) previewSlot;
            boolean effectChanged = composerImpl.changed(itemId) | composerImpl.changed(lastMessage) | composerImpl.changed(wasAwayFromStart)
                    | listStateFlags == 256;
            Object newMessageEffect = composerImpl.rememberedValue();
            // A fresh effect lambda is built whenever any of its inputs change. However,
            // LaunchedEffect is keyed only on itemId, so a running effect restarts only when the
            // id changes.
            if (effectChanged || newMessageEffect == empty) {
                newMessageEffect = new ChatScrollAffordancesKt$ChatScrollAffordances$1$1(itemId, lastMessage,
                        wasAwayFromStart, listState, previewState, null);
                composerImpl.updateRememberedValue(newMessageEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(itemId, (Function2) newMessageEffect, composerImpl, 0);
            boolean awayChanged = composerImpl.changed(awayFromStart);
            Object resetEffectSlot = composerImpl.rememberedValue();
            if (awayChanged || resetEffectSlot == empty) {
                resetEffectSlot = new ChatScrollAffordancesKt$ChatScrollAffordances$2$1(awayFromStart, previewState, null);
                composerImpl.updateRememberedValue(resetEffectSlot);
            }
            Function2 resetEffect = (Function2) resetEffectSlot;
            // Shifting by 6 and masking with 14 moves listState's change bits (896) into the
            // first-parameter slot expected by ShowScrollToBottomButton.
            int buttonFlags = dirty >> 6 & 14;
            // Because this effect is keyed on the list state, it keeps running until a different
            // list state arrives.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(listState, resetEffect, composerImpl, 0);
            NewMessagePreview preview = (NewMessagePreview) previewState.getValue();
            String text;
            if (preview != null) {
                text = preview.text;
            } else {
                text = null;
            }
            // Without a preview, text, fromCode and senderId become empty strings, while the
            // avatar URL and sender name stay null.
            if (text == null) {
                text = "";
            }
            String fromCode;
            if (preview != null) {
                fromCode = preview.fromCode;
            } else {
                fromCode = null;
            }
            String fromCodeOrEmpty = fromCode == null ? "" : fromCode;
            String senderId;
            if (preview != null) {
                senderId = preview.senderId;
            } else {
                senderId = null;
            }
            String senderIdOrEmpty = senderId == null ? "" : senderId;
            String senderAvatarUrl = preview != null ? preview.senderAvatarUrl : null;
            String senderName = preview != null ? preview.senderName : null;
            // This and previewShown below carry the same fact: whether a preview exists. One goes
            // to the preview and one to the button.
            boolean previewVisible = preview != null;
            boolean actionChanged = listStateFlags == 256 | composerImpl.changedInstance(coroutineScope);
            Object actionSlot = composerImpl.rememberedValue();
            // The click action is rebuilt when the list state or the scope instance changes.
            if (actionChanged || actionSlot == empty) {
                actionSlot = new ScrollAffordanceAction(coroutineScope, previewState, listState);
                composerImpl.updateRememberedValue(actionSlot);
            }
            Function0 onPreviewClick = (Function0) actionSlot;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier previewModifier = boxScope.align(modifier, androidx.compose.ui.Alignment.Companion.getBottomCenter());
            RoundedCornerShape bubbleShape = BubbleComponents.bubbleShape;
            float bottomPadding = 8;
            FloatingLatestPreviewKt.FloatingLatestPreview(text, fromCodeOrEmpty, senderIdOrEmpty, senderAvatarUrl,
                    senderName, previewVisible, onPreviewClick,
                    PaddingJvm.padding(previewModifier, 14.0F, 0.0F, 14.0F, bottomPadding, 2),
                    composerImpl, 0);
            boolean previewShown = preview != null;
            ScrollToBottomButtonKt.ShowScrollToBottomButton(listState,
                    PaddingJvm.padding(boxScope.align(modifier, androidx.compose.ui.Alignment.Companion.getBottomEnd()), 0.0F, 0.0F,
                            12, bottomPadding, 3),
                    previewShown, composerImpl, buttonFlags);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // A restart lambda with the same list and state is registered, so this composable can
            // recompose on its own.
            scopeUpdateScope.updateScope(new ChatScrollAffordancesContent(messages, listState, i));
        }
    }
}
