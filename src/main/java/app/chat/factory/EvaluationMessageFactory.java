/*
 * Builds an EvaluationRenderModel from a message's content map and draws it as a padded section.
 * The title, score and comment each fall back through a fixed chain of keys and defaults, so none
 * of the three reaches the model as null. The static create does the mapping and is the whole of
 * createRender. render casts the model back to this type. getTypes returns Kotlin's empty set, so
 * this factory reports no type code at all.
 */
package app.chat.factory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import app.chat.render.EvaluationRenderModel;
import app.chat.render.MessageRender;
import app.chat.render.RenderFactory;
import app.im.model.IMMessage;
import app.shared.ClickTracker;

import com.ralmelix.elbenix.im.conversation.ComposableContentInvoker;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleComponents;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class EvaluationMessageFactory implements RenderFactory {
    public static final EvaluationMessageFactory INSTANCE = new EvaluationMessageFactory();
    /**
     * Kotlin's shared empty set; getTypes therefore reports no codes for this factory.
     */
    public static final EmptySet types = EmptySet.INSTANCE;

    public static EvaluationRenderModel create(IMMessage message) {
        LinkedHashMap content = message.content;
        // Title order: a string under "title" or "txt", then the message summary, then the literal
        // "Evaluation".
        String str = ClickTracker.findFirstString(content, new String[]{"title", "txt"});
        if (str == null) {
            str = message.summary;
            if (str == null) {
                str = "Evaluation";
            }
        }
        // The score accepts any value type and uses its toString, so a number 4 becomes "4".
        Object evaluationScore = content.get("evaluationScore");
        String scoreText;
        if (evaluationScore != null) {
            scoreText = evaluationScore.toString();
        } else {
            scoreText = null;
        }

        String score;
        // "score" is read only when "evaluationScore" is absent. For example, {evaluationScore:
        // 4.5, score: 3} gives "4.5", {score: 3} gives "3", and neither key gives "".
        if (scoreText == null) {
            Object fallbackScore = content.get("score");
            if (fallbackScore != null) {
                score = fallbackScore.toString();
            } else {
                score = "";
            }
        } else {
            score = scoreText;
        }

        // The comment is taken from "comment" or "content" and becomes "" when neither holds a
        // string.
        String comment = ClickTracker.findFirstString(content, new String[]{"comment", "content"});
        return new EvaluationRenderModel(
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
                score,
                comment != null ? comment : ""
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
        renderContent((EvaluationRenderModel) messageRender, composer, i);
    }

    public final void renderContent(EvaluationRenderModel evaluationRenderModel, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1480356936);
        int changed = i;
        if ((i & 6) == 0) {
            // Unlike the identity check in the card factories, changed compares with equals, so an
            // equal but new model instance counts as unchanged.
            changed = (composerImpl.changed(evaluationRenderModel) ? 4 : 2) | i;
        }
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Only the model's three change bits are forwarded; the section takes no other
            // arguments here.
            BubbleComponents.renderSectionWithPadding(evaluationRenderModel, composerImpl, changed & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // A non-null scope receives an invoker that reruns this group with the same model and
            // the original flags.
            endRestartGroup.updateScope(new ComposableContentInvoker(this, evaluationRenderModel, i, 8));
        }
    }
}
