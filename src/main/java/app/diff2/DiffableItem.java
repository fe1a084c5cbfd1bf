/*
 * Lets a list item report whether another object is the same item and whether its contents match.
 */
package app.diff2;

public interface DiffableItem {
    boolean isContentsSame(Object obj);

    boolean isItemsSame(Object obj);
}
