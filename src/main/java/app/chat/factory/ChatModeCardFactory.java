/*
 * Turns a message of one type code into a CtaRenderModel and draws it with Compose as a
 * call-to-action bubble. A single shared instance reports its type code through getTypes.
 * createRender copies the message's identity, sender, time, status and body fields into the model.
 * render casts the model back and passes it to renderContent. A null summary or a missing
 * chat-mode entry becomes an empty string, so the model never holds null for either.
 */
package app.chat.factory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import app.chat.render.CtaRenderModel;
import app.chat.render.MessageRender;
import app.chat.render.RenderFactory;
import kotlin.jvm.functions.Function1;
import app.im.model.IMMessage;
import app.log.ListReleaser;
import app.shared.ClickTracker;

import com.ralmelix.elbenix.im.conversation.ComposableContentInvoker;
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleStyles;
import com.ralmelix.elbenix.im.render.MessageRenderStatus;
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus;
import com.ralmelix.elbenix.impl.im.ImSdkCallAdapter;

import java.util.Collections;
import java.util.Set;

public final class ChatModeCardFactory implements RenderFactory {
    public static final ChatModeCardFactory INSTANCE = new ChatModeCardFactory();
    /**
     * The only type code this factory reports; getTypes hands out this same set every time.
     */
    public static final Set types = Collections.singleton(10012);

    @Override
    public final Set getTypes() {
        return types;
    }

    @Override
    public final MessageRender createRender(IMMessage message) {
        // Both status values are converted to the render layer's enums before the model is built.
        MessageRenderStatus renderStatus = ClickTracker.toRenderStatus(message.status);
        ReadByPeerRenderStatus readByPeerRenderStatus = ClickTracker.toReadByPeerRenderStatus(message.readByPeer);
        String summary = message.summary;
        if (summary == null) {
            summary = "";
        }
        Set messageTypes = ListReleaser.collectTypes(message);
        // The cast assumes a present chatMode entry is a String; a value of any other type throws
        // ClassCastException.
        String value = (String) message.bodyExt.get("chatMode");
        String messageId = message.messageId;
        String str = value == null ? "" : value;
        // Positional arguments: the null, the three empty strings and the false are the same for
        // every message built here, and the chat mode goes into the nineteenth slot, after those
        // strings.
        return new CtaRenderModel(
                messageId,
                message.conversationId,
                message.senderId,
                message.senderName,
                message.senderAvatarUrl,
                message.isSentByMe,
                message.timestamp,
                message.formatTime,
                renderStatus,
                readByPeerRenderStatus,
                message.descContent,
                message.descType,
                null,
                summary,
                message.content,
                "",
                "",
                "",
                str,
                messageTypes,
                false,
                ""
        );
    }

    @Override
    public final void render(MessageRender messageRender, Composer composer, int i) {
        // The cast relies on the model having come from createRender; any other MessageRender
        // subtype throws ClassCastException.
        renderContent((CtaRenderModel) messageRender, composer, i);
    }

    public final void renderContent(CtaRenderModel ctaRenderModel, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group is keyed by this constant so Compose can later rerun just this call.
        composerImpl.startRestartGroup(-1553045648);
        int changed = i;
        // If the caller left the model's change state unknown (bits 1 and 2 clear), the model is
        // compared by identity and marked 4 for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            changed = (composerImpl.changedInstance(ctaRenderModel) ? 4 : 2) | i;
        }
        // Skips the body and keeps the group's previous output when the model is reported
        // unchanged and no forced recomposition is requested.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object callback = composerImpl.rememberedValue();
            // The callback is created once, stored in the composition and reused on every
            // recomposition, so the bubble always receives the same instance.
            if (callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                callback = new ImSdkCallAdapter(25);
                composerImpl.updateRememberedValue(callback);
            }
            // changed & 14 forwards the model's change bits, 3072 marks the fourth argument (the
            // callback) as static, and the defaults mask 6 lets the second and third arguments
            // take their defaults.
            MessageBubbleStyles.CtaBubble(ctaRenderModel, null, null, (Function1) callback, composerImpl, (changed & 14) | 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A null scope means Compose has nothing to restart; otherwise the invoker lets it rerun
        // this group with the same model and the caller's original flags i.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableContentInvoker(this, ctaRenderModel, i, 6));
        }
    }
}
