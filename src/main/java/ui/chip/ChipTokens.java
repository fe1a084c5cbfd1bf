/*
 * Extends BaseHeaderView with getters for a chip's border set and colour set.
 */
package ui.chip;

public interface ChipTokens extends BaseHeaderView {

    ChipBorderSet getBorderSet();

    ChipColorSet getColorSet();
}
