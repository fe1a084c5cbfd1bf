/*
 * Stateless spacer row of view type 2 with all behaviour flags fixed and no data of its own.
 */
package filter;

public final class SpacerItem implements FilterItem {

    @Override
    public final int getViewType() {
        return 2;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final boolean isHeader() {
        return false;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isDivider() {
        return false;
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    /**
     * Any two spacers, or any other argument, compare as the same unchanged item; no cast or null
     * check is made.
     */
    @Override
    public final boolean isContentsSame(Object other) {
        return true;
    }

    @Override
    public final boolean isItemsSame(Object other) {
        return true;
    }
}
