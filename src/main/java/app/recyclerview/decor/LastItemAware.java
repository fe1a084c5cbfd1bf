package app.recyclerview.decor;

/**
 * Lets an item report that it is last; StaggeredGridSpacingDecoration then uses edgeBottom for it.
 */
public interface LastItemAware {
    boolean isLastItem();
}
