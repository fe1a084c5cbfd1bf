package app.compose.holder;

import androidx.compose.runtime.Composer;

import plugin.ComposeItem;

/**
 * Implemented by holders that render a ComposeItem using the given composer argument.
 */
public interface ContentBinder {
    void bindContent(ComposeItem content, Composer composer);
}
