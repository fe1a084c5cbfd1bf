package filter;

/**
 * A filter section's row (the attribute, linear, price and tree sections): the section's data it
 * shows and whether the section is open.
 */
public abstract class FilterSectionRow implements FilterItem {

    /** The section's data, which the row's holder binds. */
    public abstract FilterSectionData getController();

    /** Whether the section is open (its conditions shown). */
    public abstract boolean isExpanded();
}
