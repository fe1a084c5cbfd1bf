/*
 * Turns a message of one type code into an EmojiRenderModel holding an image URL and a caption,
 * and draws it inside the standard message bubble. createRender picks the first string found among
 * several image keys and among several text keys. Only the caption gets a fallback; the URL can
 * reach the model as null. renderContent wraps a BubbleContentRenderer for the model in a
 * remembered composable lambda. It passes that lambda as the bubble's content and leaves every
 * other bubble option at its default.
 */
package app.chat.factory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import app.chat.render.EmojiRenderModel;
import app.chat.render.MessageRender;
import app.chat.render.RenderFactory;
import app.im.model.IMMessage;
import app.shared.ClickTracker;

import com.ralmelix.elbenix.im.conversation.ComposableContentInvoker;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleContentRenderer;
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleKt2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

public final class ImageLinkMessageFactory implements RenderFactory {
    public static final ImageLinkMessageFactory INSTANCE = new ImageLinkMessageFactory();
    /**
     * The one type code reported through getTypes.
     */
    public static final Set types = Collections.singleton(4);

    @Override
    public final Set getTypes() {
        return types;
    }

    @Override
    public final MessageRender createRender(IMMessage message) {
        LinkedHashMap content = message.content;
        // The image URL is looked up under "imgUrl", "imageUrl" and "url", with no fallback, so it
        // stays null when none of them holds a string.
        String str = ClickTracker.findFirstString(content, new String[]{"imgUrl", "imageUrl", "url"});
        // The caption uses "content", "title" or "txt", then the message summary, then an empty
        // string.
        String str2 = ClickTracker.findFirstString(content, new String[]{"content", "title", "txt"});
        if (str2 == null) {
            str2 = message.summary;
            if (str2 == null) {
                str2 = "";
            }
        }
        // The URL and caption occupy the last two slots; the preceding null, empty strings and 0
        // are the same for every message built here.
        return new EmojiRenderModel(
                message.messageId,
                message.conversationId,
                message.senderId,
                message.senderName,
                message.senderAvatarUrl,
                message.isSentByMe,
                message.timestamp,
                message.formatTime,
                ClickTracker.toRenderStatus(message.status),
                ClickTracker.toReadByPeerRenderStatus(message.readByPeer),
                message.descContent,
                message.descType,
                null,
                "",
                "",
                0,
                "",
                "",
                str,
                str2
        );
    }

    @Override
    public final void render(MessageRender messageRender, Composer composer, int i) {
        renderContent((EmojiRenderModel) messageRender, composer, i);
    }

    public final void renderContent(EmojiRenderModel emojiRenderModel, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1809732122);
        int changed = i;
        if ((i & 6) == 0) {
            // An unknown change state is resolved with equals: 4 when the model differs from the
            // last one, 2 when it is equal.
            changed = i | (composerImpl.changed(emojiRenderModel) ? 4 : 2);
        }
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Mask 1022 sets bits 1 to 9, so every argument between the model and the content
            // lambda uses its default, and the placeholders passed for them are ignored.
            MessageBubbleKt2.MessageBubble(
                    emojiRenderModel,
                    0L,
                    null,
                    false,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    false,
                    false,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1131644297, true,
                            new BubbleContentRenderer(emojiRenderModel),
                            composerImpl, 54),
                    composerImpl,
                    changed & 14,
                    1022
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // A returned scope gets an invoker that reruns this group with the same model and the
            // original flags.
            endRestartGroup.updateScope(new ComposableContentInvoker(this, emojiRenderModel, i, 7));
        }
    }
}
