package common;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The list type of the old item page's API models and agents (option lists, delivery choices,
 * cart request parts), with the queries the agents run over it: the entries that pass a check, the
 * first one that passes, and whether any or all pass. Gson fills it like any list. Written by part
 * app-ui (gmarketui's option, order and delivery agents) in the package those agents name.
 */
public class ImageUrlCollection<T> extends ArrayList<T> {
    private static final long serialVersionUID = 1L;

    /** A test on one entry. */
    public interface Predicate<T> {
        boolean check(T item);
    }

    /** The same test, under the name the delivery agent uses. */
    public interface Checker<T> extends Predicate<T> {
    }

    public ImageUrlCollection() {
        super();
    }

    public ImageUrlCollection(Collection<? extends T> items) {
        super(items);
    }

    /** True for a null or empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** A new list of the entries that pass, in order; this list is left as it is. */
    public ImageUrlCollection<T> filter(Predicate<? super T> predicate) {
        ImageUrlCollection<T> result = newList();
        for (T item : this) {
            if (predicate.check(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /** The first entry that passes, or null. */
    public T find(Predicate<? super T> predicate) {
        for (T item : this) {
            if (predicate.check(item)) {
                return item;
            }
        }
        return null;
    }

    /** Whether some entry passes (false for an empty list). */
    public boolean anyMatch(Predicate<? super T> predicate) {
        for (T item : this) {
            if (predicate.check(item)) {
                return true;
            }
        }
        return false;
    }

    /** Whether every entry passes (true for an empty list). */
    public boolean allMatch(Predicate<? super T> predicate) {
        for (T item : this) {
            if (!predicate.check(item)) {
                return false;
            }
        }
        return true;
    }

    /** The list filter() fills: the same class as this one where it has a no-argument constructor. */
    protected ImageUrlCollection<T> newList() {
        return new ImageUrlCollection<T>();
    }
}
