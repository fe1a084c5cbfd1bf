/*
 * Turns messages of type 6 into a VideoRenderModel that carries only a preview image URL, and
 * draws it in a message bubble with a transparent color and no padding. createRender copies the
 * shared header fields of the IMMessage and picks the image URL from the content map. render casts
 * the item back and hands it to renderPreviewImage, which runs inside a Compose restart group.
 * Because of that cast, render must only receive items that createRender produced.
 */
package app.chat.factory;

import app.compose.jvm.PaddingJvm;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Color;

import app.chat.render.MessageRender;
import app.chat.render.RenderFactory;
import app.chat.render.VideoRenderModel;
import app.im.model.IMMessage;
import app.shared.ClickTracker;

import com.ralmelix.elbenix.im.conversation.ComposableContentInvoker;
import com.ralmelix.elbenix.im.message.detail.bubble.ComposeCardLambda;
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleKt2;

import java.util.Collections;
import java.util.Set;

public final class PreviewImageMessageFactory implements RenderFactory {

    /**
     * getTypes returns this singleton set, so 6 is the only message type this factory lists.
     */
    public static final Set<Integer> SUPPORTED_TYPES =
            Collections.singleton(6);

    public static final PreviewImageMessageFactory INSTANCE = new PreviewImageMessageFactory();

    @Override
    public Set<Integer> getTypes() {
        return SUPPORTED_TYPES;
    }

    @Override
    public MessageRender createRender(IMMessage m) {
        // No fallback is applied here, unlike the text factories, so whatever findString returns
        // for these keys, including null, goes straight into the model.
        String imageUrl = ClickTracker.findString(
                m.content, "previewImageUrl", "coverUrl", "thumbnailUrl", "url");

        // The header fields and both status conversions match the other factories, and the fixed
        // null, empty-string and zero values fill the positions before imageUrl, which comes last.
        return new VideoRenderModel(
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
                imageUrl
        );
    }

    @Override
    public void render(MessageRender item, Composer composer, int changed) {
        VideoRenderModel videoRenderModel = (VideoRenderModel) item;
        renderPreviewImage(videoRenderModel, composer, changed);
    }

    public void renderPreviewImage(
            final VideoRenderModel videoItem,
            Composer composer,
            final int $changed
    ) {
        int $dirty = $changed;

        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(480108795);

        // When the caller has not said whether videoItem changed (both bits of mask 6 clear), the
        // composer compares it itself and records 4 for changed or 2 for unchanged.
        if (($dirty & 6) == 0) {
            $dirty |= ($composer2.changed(videoItem) ? 4 : 2);
        }

        // The body runs unless videoItem is known to be unchanged and bit 1 is clear; otherwise
        // skipToGroupEnd keeps the output from the previous composition.
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {

            long bgColor = app.compose.jvm.ColorJvm.TRANSPARENT;

            // Zero padding on every side is passed to the bubble, where the text bubbles use 12
            // and 10.
            androidx.compose.foundation.layout.PaddingValues noPadding = PaddingJvm.paddingValues(0.0f, 0.0f, 0.0f, 0.0f, 0);

            MessageBubbleKt2.MessageBubble(
                    videoItem,
                    bgColor,
                    null,
                    false,
                    0L,
                    0f,
                    0f,
                    noPadding,
                    false,
                    false,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1158196620, true, new ComposeCardLambda(videoItem, 0), $composer2, 54),
                    $composer2,
                    ($dirty & 14) | 0xc00c30,
                    884
            );
        } else {
            // Skipping still has to reach the group end, so that endRestartGroup below pairs with
            // startRestartGroup in both branches.
            $composer2.skipToGroupEnd();

        }

        // A non-null scope means this group can be recomposed on its own; the invoker reruns
        // renderPreviewImage with the same item and the original $changed bits rather than the
        // locally computed $dirty.
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposableContentInvoker(this, videoItem, $changed, 15));
            return;
        }
    }
}
