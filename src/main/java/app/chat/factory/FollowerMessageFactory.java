/*
 * Builds a FollowRenderModel for one type code from the message's content map and draws it as a
 * chip section. The title, description and follower count are each resolved from content keys with
 * fallbacks. All three end up as non-null strings in the model's last three slots. createRender
 * delegates to the static create, and render casts back before composing.
 */
package app.chat.factory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import app.chat.render.FollowRenderModel;
import app.chat.render.MessageRender;
import app.chat.render.RenderFactory;
import app.im.model.IMMessage;
import app.shared.ClickTracker;

import com.ralmelix.elbenix.im.conversation.ComposableContentInvoker;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleComponents;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

public final class FollowerMessageFactory implements RenderFactory {
    public static final FollowerMessageFactory INSTANCE = new FollowerMessageFactory();
    /**
     * The only type code reported through getTypes.
     */
    public static final Set types = Collections.singleton(10007);

    public static FollowRenderModel create(IMMessage message) {
        LinkedHashMap content = message.content;
        // Title comes from "title" or "txt", else the summary, else an empty string.
        String str = ClickTracker.findFirstString(content, new String[]{"title", "txt"});
        if (str == null) {
            str = message.summary;
            if (str == null) {
                str = "";
            }
        }
        // The description reads "desc" or "content" and defaults to "".
        String str2 = ClickTracker.findFirstString(content, new String[]{"desc", "content"});
        if (str2 == null) {
            str2 = "";
        }
        // Any value type is accepted through toString. For example, followerCount 1200 becomes
        // "1200", and a missing key ends up as "".
        Object followerCount = content.get("followerCount");
        String countText;
        if (followerCount != null) {
            countText = followerCount.toString();
        } else {
            countText = null;
        }

        String followers;
        if (countText != null) {
            followers = countText;
        } else {
            followers = "";
        }

        // The null, the empty strings and the 0 in slots 13 to 18 are the same for every message
        // built here; the title, description and follower text fill the last three slots in that
        // order.
        return new FollowRenderModel(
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
                str2,
                followers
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
        // The cast fails for any model not produced by this factory's createRender.
        renderContent((FollowRenderModel) messageRender, composer, i);
    }

    public final void renderContent(FollowRenderModel followRenderModel, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1680589309);
        int changed = i;
        if ((i & 6) == 0) {
            // Equality-based comparison: an equal model counts as unchanged (bits 2), a different
            // one as changed (bits 4).
            changed = (composerImpl.changed(followRenderModel) ? 4 : 2) | i;
        }
        // The chip section is recomposed only when the model changed or recomposition is forced;
        // otherwise the previous output is kept.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            BubbleComponents.renderChipSection(followRenderModel, composerImpl, changed & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // Registers an invoker so Compose can later rerun only this group with the same model and
        // incoming flags.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableContentInvoker(this, followRenderModel, i, 9));
        }
    }
}
