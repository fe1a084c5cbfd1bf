/*
 * An empty abstract base for home models that implement DiffableItem.
 */
package app.home.model2;

import app.diff2.DiffableItem;

public abstract class SimpleDiffItem implements DiffableItem {
}
