package app.messaging;

import sorting.SortableEntry;

import java.util.Comparator;

/**
 * Type 0 compares strings, any other type compares {@link SortableEntry} items by order.
 */
public final class EntryComparator implements Comparator {
  public final int type;

  public EntryComparator(int key) {
    this.type = key;
  }

  @Override
  public final int compare(Object obj1, Object obj2) {
    switch (this.type) {
      case 0:
        // Mixing element types throws ClassCastException, and null elements throw
        // NullPointerException.
        return ((String) obj1).compareTo((String) obj2);
      default:
        // Integer.compare avoids the overflow that subtracting far-apart orders could cause.
        return Integer.compare(((SortableEntry) obj1).order, ((SortableEntry) obj2).order);
    }
  }
}
