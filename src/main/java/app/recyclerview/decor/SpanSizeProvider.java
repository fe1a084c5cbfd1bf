package app.recyclerview.decor;

/**
 * Lets an item report its span count; StaggeredGridSpacingDecoration assumes 1 for items that do
 * not.
 */
public interface SpanSizeProvider {
    int getSpanSize();
}
