package itemstate;

/**
 * A list item that knows whether it is the first of its list, as the staggered-grid spacing
 * decoration (app.recyclerview.decor.StaggeredGridSpacingDecoration) reads it: true gives the
 * item the top edge spacing above it.
 */
public interface FirstItemAware {
    boolean isFirstItem();
}
