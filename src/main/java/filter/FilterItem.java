/*
 * Contract for filter list rows: view type, display flags, and diffing through DiffableItem.
 */
package filter;

import app.diff2.DiffableItem;

public interface FilterItem extends DiffableItem {

    int getViewType();

    boolean isVisible();

    boolean isExpandable();

    boolean isHeader();

    boolean isDivider();

    boolean isSelectable();
}
