package core.common.lib.util;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list with the few queries the chat screen runs over its rows: the last row (null when
 * empty), the rows that pass a test, and a step run on each row.
 */
public class ItemList<T> extends ArrayList<T> {

    public interface Predicate<T> {
        boolean test(T item);
    }

    public interface Consumer<T> {
        void accept(T item);
    }

    public ItemList() {
        super();
    }

    public ItemList(Collection<? extends T> items) {
        super(items);
    }

    public T getLast() {
        return isEmpty() ? null : get(size() - 1);
    }

    /** A new list of the rows that pass; this list is left as it is. */
    public ItemList<T> filter(Predicate<T> predicate) {
        ItemList<T> result = new ItemList<T>();
        for (T item : this) {
            if (predicate.test(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public void forEach(Consumer<T> consumer) {
        for (T item : new ArrayList<T>(this)) {
            consumer.accept(item);
        }
    }
}
