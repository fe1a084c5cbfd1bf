/*
 * An empty abstract base for list items that implement DiffableItem.
 */
package app.diff2;

public abstract class AbstractDiffableItem implements DiffableItem {
}
