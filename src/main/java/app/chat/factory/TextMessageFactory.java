/*
 * Builds RichTextRenderModel items that pair a title text with an optional image URL, and draws
 * them in a padded message bubble. Unlike its sibling factories it lists no message types, because
 * getTypes returns an empty set. buildTextItem is public and static, so the model can be built
 * without the instance. render casts the item and goes through renderTextBubble, which runs inside
 * a Compose restart group, as renderContent also does.
 */
package app.chat.factory;

import app.compose.jvm.PaddingJvm;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import app.chat.render.MessageRender;
import app.chat.render.RenderFactory;
import app.chat.render.RichTextRenderModel;
import app.im.model.IMMessage;
import app.shared.ClickTracker;

import com.ralmelix.elbenix.im.conversation.ComposableContentInvoker;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleSlotContent;
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleKt2;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class TextMessageFactory implements RenderFactory {

    public static final Set<Integer> EMPTY_TYPES = EmptySet.INSTANCE;

    public static final TextMessageFactory INSTANCE = new TextMessageFactory();

    /**
     * 기본 메시지 아이템을 빌드한다.
     */
    public static RichTextRenderModel buildTextItem(IMMessage msg) {
        // The keys are passed with "title" first, unlike SystemMessageFactory; a null result falls
        // back to summary and then to "", so title is never null.
        String title = ClickTracker.findString(
                msg.content, "title", "txt", "text", "content");
        if (title == null) {
            title = msg.summary != null ? msg.summary : "";
        }

        // 텍스트 메시지에도 이미지 URL이 있을 수 있음
        String imageUrl = ClickTracker.findString(msg.content, "imageUrl", "thumbnailUrl");

        // title and imageUrl fill the last two positions, after the same fixed null, empty-string
        // and zero values the other factories pass.
        return new RichTextRenderModel(
                msg.messageId,
                msg.conversationId,
                msg.senderId,
                msg.senderName,
                msg.senderAvatarUrl,
                msg.isSentByMe,
                msg.timestamp,
                msg.formatTime,
                ClickTracker.toMessageRenderStatus(msg.status),
                ClickTracker.toReadByPeerRenderStatus(msg.readByPeer),
                msg.descContent,
                msg.descType,
                null,
                "",
                "",
                0,
                "",
                "",
                title,
                imageUrl
        );
    }

    @Override
    public Set<Integer> getTypes() {
        // The empty set means getTypes lists no message type for this factory, so its render and
        // createRender are reached only through callers that pick it directly.
        return EMPTY_TYPES;
    }

    @Override
    public MessageRender createRender(IMMessage message) {
        return buildTextItem(message);
    }

    @Override
    public void render(MessageRender item, Composer composer, int changed) {
        // The cast throws ClassCastException for any other MessageRender, so the caller must pass
        // only items built by buildTextItem.
        RichTextRenderModel richTextRenderModel = (RichTextRenderModel) item;
        renderTextBubble(richTextRenderModel, composer, changed);
    }

    /** {@link #renderTextBubble} under the name the restart lambda (ComposableContentInvoker kind 12) calls. */
    public void renderContent(RichTextRenderModel richTextRenderModel, Composer composer, int changed) {
        renderTextBubble(richTextRenderModel, composer, changed);
    }

    public void renderTextBubble(
            final RichTextRenderModel richTextRenderModel,
            Composer composer,
            final int $changed
    ) {
        int $dirty = $changed;

        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(-911889077);

        // Without change information from the caller, the composer compares the model itself and
        // sets 4 for changed or 2 for unchanged.
        if (($dirty & 6) == 0) {
            $dirty |= ($composer2.changed(richTextRenderModel) ? 4 : 2);
        }

        // When the model is known to be unchanged, the bubble is not rebuilt and skipToGroupEnd
        // keeps the previous output.
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {

            // The bubble gets 12/10/12/10 padding, the same as TitledMessageFactory, and its
            // content slot is a remembered BubbleSlotContent built over the same model.
            MessageBubbleKt2.MessageBubble(
                    richTextRenderModel,
                    0L,
                    null,
                    false,
                    0L,
                    0f,
                    0f,
                    PaddingJvm.paddingValues(12.0f, 10.0f, 12.0f, 10.0f, 0),
                    false,
                    false,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1547269082, true, new BubbleSlotContent(richTextRenderModel), $composer2, 54),
                    $composer2,
                    ($dirty & 14),
                    894
            );
        } else {
            $composer2.skipToGroupEnd();

        }

        // If a scope comes back, the runtime can rerun this bubble alone through the invoker,
        // which is passed the original $changed value.
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposableContentInvoker(this, richTextRenderModel, $changed, 12));
            return;
        }
    }
}
