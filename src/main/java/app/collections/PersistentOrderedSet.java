/*
 * Holds an immutable insertion-ordered set as a persistent map from each element to a Link of its
 * neighbours, plus the first and last elements, with Sentinel.INSTANCE meaning none. plus and
 * minus never change the receiver: they return a new set, or the same one when the element is
 * already present or absent. Iteration starts from first and walks the links through the map.
 */
package app.collections;

import sets.SetLike;

import maps.MapNode;
import maps.PersistentMap;

import internal.Sentinel;

import java.util.Iterator;

import kotlin.collections.l;

public final class PersistentOrderedSet extends l implements SetLike {
    /**
     * The shared empty set, with both ends on the sentinel and an empty map.
     */
    public static final PersistentOrderedSet EMPTY = new PersistentOrderedSet(Sentinel.INSTANCE, Sentinel.INSTANCE, PersistentMap.EMPTY);
    public final Object first;
    public final Object last;
    public final PersistentMap map;

    public PersistentOrderedSet(Object first, Object last, PersistentMap map) {
        this.first = first;
        this.last = last;
        this.map = map;
    }

    public final PersistentOrderedSet plus(Object element) {
        PersistentMap entries = this.map;
        if (entries.containsKey(element)) {
            return this;
        }
        if (isEmpty()) {
            return new PersistentOrderedSet(element, element, entries.plus(element, new Link()));
        }
        Object lastElement = this.last;
        Link link = (Link) entries.get(lastElement);
        // For a,b plus c the map gains two entries: b is rewritten as (a, c) and c is added as (b,
        // none). first stays the same and last becomes c.
        return new PersistentOrderedSet(this.first, element, entries.plus(lastElement, new Link(link.prev, element)).plus(element, new Link(lastElement)));
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final int getSize() {
        return this.map.count();
    }

    @Override
    public final Iterator iterator() {
        return new AttachImageAdapter(0, this.map, this.first);
    }

    public final PersistentOrderedSet minus(Object element) {
        PersistentMap entries = this.map;
        Link link = (Link) entries.get(element);
        if (link == null) {
            return this;
        }
        MapNode node = entries.node;
        // Removes the key straight from the root node, using hash 0 for null. A changed node gives
        // a map one smaller, and a null node means the map is now empty.
        MapNode newNode = node.remove(element != null ? element.hashCode() : 0, 0, element);
        if (node != newNode) {
            entries = newNode == null ? PersistentMap.EMPTY : new PersistentMap(newNode, entries.size - 1);
        }
        Object sentinel = Sentinel.INSTANCE;
        Object prev = link.prev;
        boolean hasPrev = prev != sentinel;
        Object next = link.next;
        if (hasPrev) {
            Link prevLink = (Link) entries.get(prev);
            entries = entries.plus(prev, new Link(prevLink.prev, next));
        }
        if (next != sentinel) {
            Link nextLink = (Link) entries.get(next);
            entries = entries.plus(next, new Link(prev, nextLink.next));
        }
        // The head is kept unless the removed element had no prev, in which case next becomes the
        // head; the tail follows the same rule in reverse.
        return new PersistentOrderedSet(prev != sentinel ? this.first : next, next != sentinel ? this.last : prev, entries);
    }
}
