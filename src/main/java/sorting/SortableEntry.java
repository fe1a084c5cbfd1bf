package sorting;

/**
 * An entry that lists sort by its order, smallest first (app.messaging.EntryComparator's second
 * kind compares two of them by it).
 */
public class SortableEntry {
    public final int order;

    public SortableEntry(int order) {
        this.order = order;
    }
}
