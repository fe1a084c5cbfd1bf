/*
 * Turns a message of one type code into an AnswerRenderModel and draws it with Compose as an
 * answer card bubble. createRender reads the status, summary, collected message types and chat
 * mode from the message and copies them, with the sender and timing fields, into the model. render
 * casts the model back and passes it to renderContent. That method follows Compose's restart-group
 * protocol and caches one click callback in the composition. A null summary or a missing chat mode
 * becomes an empty string.
 */
package app.chat.factory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import app.chat.render.AnswerRenderModel;
import app.chat.render.MessageRender;
import app.chat.render.RenderFactory;
import kotlin.jvm.functions.Function1;
import app.im.model.IMMessage;
import app.log.ListReleaser;
import app.shared.ClickTracker;

import com.ralmelix.elbenix.im.conversation.ComposableContentInvoker;
import com.ralmelix.elbenix.im.message.detail.bubble.CardBubbleDefaults;
import com.ralmelix.elbenix.im.render.MessageRenderStatus;
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus;
import com.ralmelix.elbenix.impl.im.ImSdkCallAdapter;

import java.util.Collections;
import java.util.Set;

public final class ChatModeMessageFactory implements RenderFactory {
    public static final ChatModeMessageFactory INSTANCE = new ChatModeMessageFactory();
    /**
     * The only type code this factory reports through getTypes.
     */
    public static final Set types = Collections.singleton(10017);

    @Override
    public final Set getTypes() {
        return types;
    }

    @Override
    public final MessageRender createRender(IMMessage message) {
        MessageRenderStatus renderStatus = ClickTracker.toRenderStatus(message.status);
        ReadByPeerRenderStatus readByPeerRenderStatus = ClickTracker.toReadByPeerRenderStatus(message.readByPeer);
        String summary = message.summary;
        if (summary == null) {
            summary = "";
        }
        Set messageTypes = ListReleaser.collectTypes(message);
        // Throws ClassCastException if the chatMode entry exists but is not a String.
        String value = (String) message.bodyExt.get("chatMode");
        String messageId = message.messageId;
        String str = value == null ? "" : value;
        // Slot layout differs from the call-to-action model: a 0 sits in the eighteenth slot, and
        // the chat mode goes into the twenty-second slot, just before the final empty string.
        return new AnswerRenderModel(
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
                messageTypes,
                false,
                str,
                ""
        );
    }

    @Override
    public final void render(MessageRender messageRender, Composer composer, int i) {
        // Only models built by createRender are valid here; any other subtype fails the cast.
        renderContent((AnswerRenderModel) messageRender, composer, i);
    }

    public final void renderContent(AnswerRenderModel answerRenderModel, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(907293878);
        int changed = i;
        // With the model's change bits unset by the caller, identity comparison decides between 4
        // (changed) and 2 (same).
        if ((i & 6) == 0) {
            changed = (composerImpl.changedInstance(answerRenderModel) ? 4 : 2) | i;
        }
        // When the model is unchanged and recomposition is not forced, skipToGroupEnd reuses what
        // the group emitted last time.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object callback = composerImpl.rememberedValue();
            // The callback is built on the first composition only and read back from the slot
            // table afterwards.
            if (callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                callback = new ImSdkCallAdapter(24);
                composerImpl.updateRememberedValue(callback);
            }
            // Forwards the model's change bits, marks the callback argument as static with 3072,
            // and uses mask 6 so the two null arguments fall back to their defaults.
            CardBubbleDefaults.AnswerBubble(answerRenderModel, null, null, (Function1) callback, composerImpl, (changed & 14) | 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // When Compose returns a scope, the invoker lets it recompose this group alone with the
        // same model and the unmodified incoming flags.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableContentInvoker(this, answerRenderModel, i, 5));
        }
    }
}
