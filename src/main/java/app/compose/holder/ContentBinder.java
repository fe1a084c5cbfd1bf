package app.compose.holder;

import androidx.compose.runtime.Composer;

import app.diff2.DiffableItem;

/**
 * Implemented by holders that render an item (a ComposeItem, or the item type T their base names) using the given composer argument.
 */
public interface ContentBinder<T extends DiffableItem> {
    void bindContent(T content, Composer composer);
}
