/*
 * Turns a message of one type code into an ImageRenderModel and draws it in a transparent,
 * zero-padded message bubble. createRender resolves the image location from remote content keys
 * first and falls back to a local path. It also records whether the message is still sending,
 * along with the pixel size, where a missing width or height becomes 0. renderContent builds the
 * bubble content from an image item derived from the model and keeps the lambda across
 * recompositions.
 */
package app.chat.factory;

import app.compose.jvm.PaddingJvm;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Color;

import app.chat.render.ImageRenderModel;
import app.chat.render.MessageRender;
import app.chat.render.RenderFactory;
import app.im.model.IMMessage;
import app.shared.ClickTracker;

import com.ralmelix.elbenix.base.im.model.Status;
import com.ralmelix.elbenix.im.conversation.ComposableContentInvoker;
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleKt2;
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleLambda;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.text.StringsKt;

public final class ImageMessageFactory implements RenderFactory {
    public static final ImageMessageFactory INSTANCE = new ImageMessageFactory();
    /**
     * The one type code this factory reports.
     */
    public static final Set types = Collections.singleton(3);

    @Override // app.chat.render.RenderFactory
    public final Set getTypes() {
        return types;
    }

    @Override // app.chat.render.RenderFactory
    public final MessageRender createRender(IMMessage message) {
        LinkedHashMap content = message.content;
        // Remote keys are tried first; the local path is used only when none of these keys holds a
        // string.
        String firstString = ClickTracker.findFirstString(content, new String[]{"imageUrl", "thumbnailUrl", "url", "imgUrl"});
        if (firstString == null) {
            firstString = (String) message.localData.get("localUrl");
            // A blank local path counts as no image, so the model's URL is null rather than
            // whitespace. For example, localUrl "  " gives null.
            if (firstString == null || StringsKt.isBlank(firstString)) {
                firstString = null;
            }
        }
        Status status = message.status;
        Integer width = ClickTracker.findInteger(content, "width");
        Integer height = ClickTracker.findInteger(content, "height");
        // The sending flag is true only for Status.SENDING. Width and height fall back to 0 when
        // absent or not integers, so content without "height" yields height 0.
        return new ImageRenderModel(message.messageId, message.conversationId, message.senderId, message.senderName, message.senderAvatarUrl, message.isSentByMe, message.timestamp, message.formatTime, ClickTracker.toRenderStatus(status), ClickTracker.toReadByPeerRenderStatus(message.readByPeer), message.descContent, message.descType, null, "", "", 0, "", "", firstString, status == Status.SENDING, width != null ? width.intValue() : 0, height != null ? height.intValue() : 0);
    }

    @Override // app.chat.render.RenderFactory
    public final void render(MessageRender messageRender, Composer composer, int i) {
        renderContent((ImageRenderModel) messageRender, composer, i);
    }

    public final void renderContent(ImageRenderModel imageRenderModel, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1748801061);
        int changed = i;
        if ((i & 6) == 0) {
            // The model's change state, when unknown, is settled by equals: 4 for changed, 2 for
            // unchanged.
            changed = i | (composerImpl.changed(imageRenderModel) ? 4 : 2);
        }
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // A transparent bubble background and zero padding on all four sides let the image
            // fill the bubble.
            long color = app.compose.jvm.ColorJvm.TRANSPARENT;
            float padding = 0;
            // Mask 116 leaves arguments 2, 4, 5 and 6 at their defaults, and the constant flags
            // mark the explicitly passed color, padding and boolean arguments as static so they
            // never trigger recomposition.
            MessageBubbleKt2.MessageBubble(imageRenderModel, color, null, false, 0L, 0.0f, 0.0f, PaddingJvm.paddingValues(padding, padding, padding, padding, 0), true, true, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1070713236, true, new MessageBubbleLambda(model.ImageMessageItem.from(imageRenderModel)), composerImpl, 54), composerImpl, (changed & 14) | 0x36c00c30, 116);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Compose may rerun this group through the invoker, using the same model and the
            // caller's original flags.
            endRestartGroup.updateScope(new ComposableContentInvoker(this, imageRenderModel, i, 10));
        }
    }
}
