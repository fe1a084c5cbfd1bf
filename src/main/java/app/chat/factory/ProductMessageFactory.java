/*
 * Builds an InteractionRenderModel for one type code and draws it as an interaction bubble with a
 * click callback stored in the composition. The static create copies the message's identity,
 * sender, time and status fields, plus the summary, content and chat mode. It also sets a flag
 * that is true only when the message's collected types include Integer.MAX_VALUE. createRender
 * delegates to create, and render casts back before composing. A null summary or a missing chat
 * mode is stored as an empty string.
 */
package app.chat.factory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import app.chat.render.InteractionRenderModel;
import app.chat.render.MessageRender;
import app.chat.render.RenderFactory;
import kotlin.jvm.functions.Function1;
import app.im.model.IMMessage;
import app.log.ListReleaser;
import app.shared.ClickTracker;

import com.ralmelix.elbenix.im.conversation.ComposableContentInvoker;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleComponentsKt;
import com.ralmelix.elbenix.im.render.MessageRenderStatus;
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus;
import com.ralmelix.elbenix.impl.im.ImSdkCallAdapter;

import java.util.Collections;
import java.util.Set;

public final class ProductMessageFactory implements RenderFactory {
    public static final ProductMessageFactory INSTANCE = new ProductMessageFactory();
    /**
     * The one type code returned by getTypes.
     */
    public static final Set types = Collections.singleton(10016);

    public static InteractionRenderModel create(IMMessage message) {
        MessageRenderStatus renderStatus = ClickTracker.toRenderStatus(message.status);
        ReadByPeerRenderStatus readByPeerRenderStatus = ClickTracker.toReadByPeerRenderStatus(message.readByPeer);
        String summary = message.summary;
        if (summary == null) {
            summary = "";
        }
        // A chatMode entry that is not a String throws ClassCastException.
        String value = (String) message.bodyExt.get("chatMode");
        String str = value == null ? "" : value;
        // Only a membership test is made on the collected set. A message whose types are {3,
        // Integer.MAX_VALUE} sets the flag, while {3} does not.
        boolean contains = ListReleaser.collectTypes(message).contains(Integer.MAX_VALUE);
        String messageId = message.messageId;
        // The chat mode fills the twentieth slot and the membership flag the last; the null, the
        // empty strings and the 0 between them are the same for every message built here.
        return new InteractionRenderModel(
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
                0,
                "",
                str,
                "",
                contains
        );
    }

    @Override
    public final Set getTypes() {
        return types;
    }

    @Override
    public final MessageRender createRender(IMMessage message) {
        return create(message);
    }

    @Override
    public final void render(MessageRender messageRender, Composer composer, int i) {
        // Valid only for models built by create; any other type throws ClassCastException.
        renderContent((InteractionRenderModel) messageRender, composer, i);
    }

    public final void renderContent(InteractionRenderModel interactionRenderModel, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1536213582);
        int changed = i;
        if ((i & 6) == 0) {
            // When the caller supplies no change bits, identity decides: a different instance is
            // marked 4, the same instance 2.
            changed = (composerImpl.changedInstance(interactionRenderModel) ? 4 : 2) | i;
        }
        // The body runs only when the model changed or recomposition is forced.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object callback = composerImpl.rememberedValue();
            // The callback object is allocated on the first composition and reused afterwards from
            // the composition's slot table.
            if (callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                callback = new ImSdkCallAdapter(26);
                composerImpl.updateRememberedValue(callback);
            }
            // Mask 22 sets bits 1, 2 and 4, so the three null arguments take their defaults; 3072
            // declares the callback argument static.
            BubbleComponentsKt.InteractionBubble(interactionRenderModel, null, null, (Function1) callback, null, composerImpl, (changed & 14) | 3072, 22);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // A non-null scope is given an invoker that reruns this group with the same model and
            // the original flags.
            endRestartGroup.updateScope(new ComposableContentInvoker(this, interactionRenderModel, i, 11));
        }
    }
}
