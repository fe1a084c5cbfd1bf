package app.chat.render;

import java.util.Set;

import androidx.compose.runtime.Composer;

import app.im.model.ChatMessage;

/**
 * Builds a MessageRender from a ChatMessage and draws it with Compose.
 */
public interface RenderFactory {
    MessageRender createRender(ChatMessage message);

    Set getTypes();

    void render(MessageRender messageRender, Composer composer, int changed);
}
