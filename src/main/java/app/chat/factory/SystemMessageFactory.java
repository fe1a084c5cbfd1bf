/*
 * Builds SystemRenderModel items for type-2 messages and draws them through
 * SystemMessageComposables. createRender takes the text from the content map, falling back to
 * summary and then to an empty string. It reads type and iconType from content, or from extendData
 * when content lacks them, and maps the normalized type to a SystemMessageType. render casts the
 * item back and runs renderSystemMessage inside a Compose restart group, so only items made here
 * may be passed to it.
 */
package app.chat.factory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import app.chat.render.MessageRender;
import app.chat.render.RenderFactory;
import app.chat.render.SystemRenderModel;
import app.im.model.IMMessage;
import app.shared.ClickTracker;

import com.ralmelix.elbenix.im.conversation.ComposableContentInvoker;
import com.ralmelix.elbenix.im.message.detail.bubble.SystemMessageComposables;
import com.ralmelix.elbenix.im.render.SystemMessageType;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

public final class SystemMessageFactory implements RenderFactory {

    public static final Set<Integer> SUPPORTED_TYPES =
            Collections.singleton(2);

    public static final SystemMessageFactory INSTANCE = new SystemMessageFactory();

    @Override
    public Set<Integer> getTypes() {
        return SUPPORTED_TYPES;
    }

    @Override
    public MessageRender createRender(IMMessage m) {
        // A null result means none of the keys produced a string; text then becomes summary, or ""
        // if summary is also null, so the model never receives null text.
        String text = ClickTracker.findString(m.content, "txt", "title", "text", "content");
        if (text == null) {
            text = m.summary != null ? m.summary : "";
        }

        // content에서 type/iconType 추출, 없으면 extendData 폴백
        String type = ClickTracker.findString(m.content, "type");
        Object ext = m.extendData;
        if (type == null) {
            // The cast succeeds for null or a Map and throws ClassCastException if extendData
            // holds any other object.
            type = ClickTracker.findString((Map) ext, "type");
        }
        // iconType falls back on its own, so type can come from content while iconType comes from
        // extendData, or the other way round.
        String iconType = ClickTracker.findString(m.content, "iconType");
        if (iconType == null) {
            iconType = ClickTracker.findString((Map) ext, "iconType");
        }

        // type 값을 공백 제거, 소문자화, '_' 제거로 정규화
        String normalizedType = "";
        if (type != null) {
            // Example: " Info_Line " trims to "Info_Line", lowercases with Locale.ROOT (so the
            // result does not depend on the device locale) to "info_line", and loses its
            // underscore to become "infoline"; a null type stays "".
            normalizedType = StringsKt.replace(
                    StringsKt.trim(type).toString().toLowerCase(Locale.ROOT), "_", "", false);
        }

        SystemMessageType sysType;
        // Numeric codes and names are accepted side by side: "1" or "date" give DATE, "2" or
        // "infoline" give an info line, and anything else, including "", gives SYSTEM.
        switch (normalizedType) {
            case "1":
            case "date":
                sysType = SystemMessageType.DATE;
                break;
            case "2":
            case "infoline":
                // Example: iconType "warn" gives INFO_LINE, while null, "" or "   " give
                // INFO_LINE_PLAIN.
                sysType = iconType != null && !StringsKt.isBlank(iconType)
                        ? SystemMessageType.INFO_LINE
                        : SystemMessageType.INFO_LINE_PLAIN;
                break;
            default:
                sysType = SystemMessageType.SYSTEM;
                break;
        }

        // The resolved text and type go in the last two positions, after the same header fields
        // and fixed null and empty-string values.
        return new SystemRenderModel(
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
                "",
                text,
                sysType
        );
    }

    @Override
    public void render(MessageRender item, Composer composer, int changed) {
        SystemRenderModel systemRenderModel = (SystemRenderModel) item;
        renderSystemMessage(systemRenderModel, composer, changed);
    }

    public void renderSystemMessage(
            final SystemRenderModel systemRenderModel,
            Composer composer,
            final int $changed
    ) {
        int dirty = $changed;

        ComposerImpl systemBinaryBox = (ComposerImpl) composer;
        systemBinaryBox.startRestartGroup(-440042491);

        // If the caller gave no change information for systemRenderModel, the composer compares it
        // and sets 4 for changed or 2 for unchanged.
        if ((dirty & 6) == 0) {
            dirty = dirty | (systemBinaryBox.changed(systemRenderModel) ? 4 : 2);
        }

        // Only the bits for this one parameter (dirty & 14) are passed down, so the inner
        // composable can use the result of this change check.
        if (systemBinaryBox.shouldExecute((dirty & 3) != 2, dirty & 1)) {

            SystemMessageComposables.renderSystemMessage(
                    systemRenderModel,
                    systemBinaryBox,
                    dirty & 14
            );
        } else {
            systemBinaryBox.skipToGroupEnd();

        }

        ScopeUpdateScope scopeUpdateScope = systemBinaryBox.endRestartGroup();

        if (scopeUpdateScope != null) {
            // The registered invoker lets the runtime rerun just this method with the same model
            // and the caller's original $changed bits.
            scopeUpdateScope.updateScope(new ComposableContentInvoker(this, systemRenderModel, $changed, 13));
            return;
        }
    }
}
