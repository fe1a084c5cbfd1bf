package app.collections;

import internal.Sentinel;

/** Neighbours of an element in an ordered set; Sentinel.INSTANCE marks a missing neighbour. */
public final class Link {
    public final Object next;
    public final Object prev;

    public Link(Object prev, Object next) {
        this.prev = prev;
        this.next = next;
    }

    /**
     * For an appended last element: a predecessor but no successor yet.
     */
    public Link(Object prev) {
        this(prev, Sentinel.INSTANCE);
    }

    public Link() {
        this(Sentinel.INSTANCE, Sentinel.INSTANCE);
    }
}
