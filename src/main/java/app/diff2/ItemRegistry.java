/*
 * Keeps an ordered list of CallbackPair entries that can be queried by runtime class or rendered
 * as a joined string of class names. Entries come in through addEntry or its two aliases, or are
 * copied in from a list at construction. The list field is public, so outside code can also change
 * it directly.
 */
package app.diff2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemRegistry {
    public final ArrayList items;

    public ItemRegistry() {
        this.items = new ArrayList<>();
    }

    public final void addEntry(CallbackPair entry) {
        this.items.add(entry);
    }

    /** The same as addEntry, under the name the delivery banner's registry calls. */
    public final void add(CallbackPair entry) {
        addEntry(entry);
    }

    /** The same as addEntry, under the name the mini filter row's and the option sheet's registries call. */
    public final void register(CallbackPair entry) {
        addEntry(entry);
    }

    /**
     * Matches when an entry's runtime class is the given type or a subtype of it. An empty
     * registry returns false without iterating.
     */
    public final boolean containsItemOfType(Class type) {
        ArrayList<CallbackPair> arrayList = this.items;
        if (arrayList.isEmpty()) {
            return false;
        }
        Iterator<CallbackPair> it = arrayList.iterator();
        while (it.hasNext()) {
            CallbackPair next = it.next();
            if (type.isAssignableFrom(next.getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs an exact class match, not a subtype, and returns the earliest-added match. Returns
     * null when nothing matches or the registry is empty.
     */
    public final CallbackPair findItemOfType(Class type) {
        ArrayList<CallbackPair> arrayList = this.items;
        if (arrayList.isEmpty()) {
            return null;
        }
        Iterator<CallbackPair> it = arrayList.iterator();
        while (it.hasNext()) {
            CallbackPair next = it.next();
            if (next.getClass() == type) {
                return next;
            }
        }
        return null;
    }

    // Joins the simple class names of all items with " | ".
    public static String joinTypeNames(ItemRegistry registry) {
        ArrayList<CallbackPair> arrayList = registry.items;
        ArrayList arrayList2 = new ArrayList();
        Iterator<CallbackPair> it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(it.next().getClass().getSimpleName());
        }
        // The separator is written only between names. Two entries give "CallbackPair |
        // CallbackPair", and an empty registry appends nothing.
        StringBuilder builder = new StringBuilder();
        Iterator iterator = arrayList2.iterator();
        if (iterator.hasNext()) {
            while (true) {
                builder.append((CharSequence) iterator.next());
                if (!iterator.hasNext()) {
                    break;
                }
                builder.append((CharSequence) " | ");
            }
        }
        return builder.toString();
    }

    /**
     * Copies the given list's elements into a new ArrayList, so later changes to the passed list
     * do not reach the registry. A null list makes addAll throw NullPointerException.
     */
    public ItemRegistry(List items) {
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        arrayList.addAll(items);
    }
}
