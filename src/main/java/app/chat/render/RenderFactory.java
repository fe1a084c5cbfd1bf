package app.chat.render;

import java.util.Set;

import androidx.compose.runtime.Composer;

import app.im.model.IMMessage;

/**
 * Builds a MessageRender from an IMMessage and draws it with Compose.
 */
public interface RenderFactory {
    MessageRender createRender(IMMessage message);

    Set getTypes();

    void render(MessageRender messageRender, Composer composer, int changed);
}
