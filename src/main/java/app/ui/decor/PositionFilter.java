/*
 * Declares a one-method predicate that accepts or rejects an integer position.
 */
package app.ui.decor;

public interface PositionFilter {
    boolean accepts(int position);
}
