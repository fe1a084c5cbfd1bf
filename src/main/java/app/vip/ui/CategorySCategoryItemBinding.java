package app.vip.ui;

/**
 * A view whose selection state its holder drives: select, deselect, and highlight (which
 * SelectableViewState shows as selected too).
 */
public interface CategorySCategoryItemBinding {
    void deselect();

    void select();

    void highlight();
}
