/*
 * Turns type-1 messages into TextRenderModel items that hold a single title. It draws them in a
 * bubble whose color comes from BubbleTextComponents.secondaryColor and whose width depends on
 * fromCode. createRender resolves the title with the same keys and fallbacks as TextMessageFactory
 * but reads no image URL. render casts the item back and runs renderTitledMessage inside a Compose
 * restart group, so only items made by createRender may be passed in.
 */
package app.chat.factory;

import app.compose.jvm.PaddingJvm;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import app.chat.render.MessageRender;
import app.chat.render.RenderFactory;
import app.chat.render.TextRenderModel;
import app.im.model.IMMessage;
import app.shared.ClickTracker;

import com.ralmelix.elbenix.im.conversation.ComposableContentInvoker;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleContentLambda3;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleTextComponents;
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleKt2;
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleKt3;

import java.util.Collections;
import java.util.Set;

/**
 * IMMessage → TextRenderModel 변환.
 */
public final class TitledMessageFactory implements RenderFactory {

    public static final Set<Integer> SUPPORTED_TYPES =
            Collections.singleton(1);

    public static final TitledMessageFactory INSTANCE = new TitledMessageFactory();

    @Override
    public Set<Integer> getTypes() {
        return SUPPORTED_TYPES;
    }

    @Override
    public MessageRender createRender(IMMessage m) {
        // title is never null: if no key yields a string, summary is used, and if summary is null
        // too, "".
        String title = ClickTracker.findString(
                m.content, "title", "txt", "text", "content");
        if (title == null) {
            title = m.summary != null ? m.summary : "";
        }

        // Only title follows the fixed values, so this call has one argument fewer than the
        // RichTextRenderModel call in TextMessageFactory.
        return new TextRenderModel(
                m.messageId,
                m.conversationId,
                m.senderId,
                m.senderName,
                m.senderAvatarUrl,
                m.isSentByMe,
                m.timestamp,
                m.formatTime,
                ClickTracker.toMessageRenderStatus(m.status),
                ClickTracker.toReadByPeerRenderStatus(m.readByPeer),
                m.descContent,
                m.descType,
                null,
                "",
                "",
                0,
                "",
                "",
                title
        );
    }

    @Override
    public void render(MessageRender item, Composer composer, int changed) {
        TextRenderModel textRenderModel = (TextRenderModel) item;
        renderTitledMessage(textRenderModel, composer, changed);
    }

    public void renderTitledMessage(
            final TextRenderModel textItem,
            Composer composer,
            final int $changed
    ) {
        int $dirty = $changed;

        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(-1873934137);

        // If the caller left the change bits for textItem unset, the composer compares it and
        // records 4 for changed or 2 for unchanged.
        if (($dirty & 6) == 0) {
            $dirty |= ($composer2.changed(textItem) ? 4 : 2);
        }

        // The body, including the width lookups below, runs only when textItem may have changed or
        // bit 1 is set.
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {

            // secondaryColor goes in the fifth argument position, while the second position, where
            // PreviewImageMessageFactory passes its transparent color, stays 0L.
            long bgColor = BubbleTextComponents.secondaryColor;

            float bubbleWidth;
            // Rule-tagged items get minBubbleWidth, and all others get maxBubbleWidth for the side
            // given by isSentByMe. Each branch has its own replace-group key, so switching
            // branches replaces the stored group instead of reusing the other branch's.
            if (MessageBubbleKt3.containsRuleTag(textItem.fromCode)) {
                $composer2.startReplaceGroup(-386459354);
                bubbleWidth = MessageBubbleKt2.minBubbleWidth($composer2);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-386400361);
                bubbleWidth = MessageBubbleKt2.maxBubbleWidth(textItem.isSentByMe, $composer2);
                $composer2.endReplaceGroup();
            }

            // bubbleWidth goes in the seventh position, and the content slot is a remembered
            // BubbleContentLambda3 built over textItem.
            MessageBubbleKt2.MessageBubble(
                    textItem,
                    0L,
                    null,
                    false,
                    bgColor,
                    0f,
                    bubbleWidth,
                    PaddingJvm.paddingValues(12.0f, 10.0f, 12.0f, 10.0f, 0),
                    false,
                    false,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1411125802, true, new BubbleContentLambda3(textItem), $composer2, 54),
                    $composer2,
                    ($dirty & 14) | 0x6000,
                    814
            );
        } else {
            // The skip path never calls the width functions, so their groups stay as they were in
            // the last composition.
            $composer2.skipToGroupEnd();

        }

        // A returned scope is given an invoker that reruns renderTitledMessage with the same item
        // and the caller's original $changed bits when this group is recomposed.
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposableContentInvoker(this, textItem, $changed, 14));
            return;
        }
    }
}
