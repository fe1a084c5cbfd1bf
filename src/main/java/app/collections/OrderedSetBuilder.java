/*
 * Keeps a mutable working copy of a PersistentOrderedSet, in which every element is a key in a map
 * builder whose Link value names its previous and next elements, forming a doubly linked list. The
 * first and last fields hold the list ends, and Sentinel.INSTANCE means there is no element. Each
 * add and remove edits the map and those two ends together, so they always describe the same list.
 * build() turns the current state back into a PersistentOrderedSet.
 */
package app.collections;

import markers.MutableSetLike;

import maps.PersistentMap;

import maps.PersistentMapBuilder;

import internal.Sentinel;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.k_2;

public final class OrderedSetBuilder extends k_2 implements Collection, MutableSetLike {
    public final PersistentMapBuilder builder;
    public Object first;
    public Object last;
    /**
     * The set last built or passed in. build() compares against its map to decide whether a new
     * set is needed.
     */
    public PersistentOrderedSet set;

    public OrderedSetBuilder(PersistentOrderedSet set) {
        super(0);
        this.set = set;
        this.first = set.first;
        this.last = set.last;
        this.builder = set.map.builder();
    }

    public final PersistentOrderedSet build() {
        PersistentMap build = this.builder.build();
        PersistentOrderedSet persistentOrderedSet = this.set;
        PersistentMap persistentMap = persistentOrderedSet.map;
        // An identity check: if the builder hands back the same map it started from, nothing
        // changed and the existing set is reused.
        if (build != persistentMap) {
            persistentOrderedSet = new PersistentOrderedSet(this.first, this.last, build);
        }
        // Remembered so that a later build() with no edits in between returns this same instance.
        this.set = persistentOrderedSet;
        return persistentOrderedSet;
    }

    @Override
    public final boolean add(Object element) {
        PersistentMapBuilder entries = this.builder;
        if (entries.containsKey(element)) {
            return false;
        }
        if (isEmpty()) {
            this.first = element;
            this.last = element;
            entries.put(element, new Link());
            return true;
        }
        // Appends at the tail. For a,b plus c, b's link goes from (a, none) to (a, c), c gets (b,
        // none), and last becomes c.
        Object lastValue = entries.get(this.last);
        Link link = (Link) lastValue;
        entries.put(this.last, new Link(link.prev, element));
        entries.put(element, new Link(this.last));
        this.last = element;
        return true;
    }

    @Override
    public final void clear() {
        this.builder.clear();
        // Both ends go back to the sentinel so that a later add takes the empty-set branch.
        this.last = Sentinel.INSTANCE;
        this.first = Sentinel.INSTANCE;
    }

    @Override
    public final boolean contains(Object element) {
        return this.builder.containsKey(element);
    }

    @Override
    public final int getSize() {
        return this.builder.count();
    }

    @Override
    public final Iterator iterator() {
        return new MapIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        PersistentMapBuilder entries = this.builder;
        // The removed entry's Link gives the neighbours to join; a null result means the element
        // was absent.
        Link link = (Link) entries.remove(element);
        if (link == null) {
            return false;
        }
        Object sentinel = Sentinel.INSTANCE;
        Object prev = link.prev;
        boolean hasPrev = prev != sentinel;
        Object next = link.next;
        // Removing b from a,b,c turns a's next into c and c's prev into a. With no prev, the
        // removed element was the head, so first moves to next. For a one-element set both ends
        // become the sentinel.
        if (hasPrev) {
            Object prevValue = entries.get(prev);
            entries.put(prev, new Link(((Link) prevValue).prev, next));
        } else {
            this.first = next;
        }
        if (next != sentinel) {
            Object nextValue = entries.get(next);
            entries.put(next, new Link(prev, ((Link) nextValue).next));
        } else {
            this.last = prev;
        }
        return true;
    }
}
