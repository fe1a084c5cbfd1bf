/*
 * Stores an int first and last taken from a Pair whose two components must be Numbers, alongside a
 * transform function.
 */
package app.db.dummy;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

public final class IndexRange {
    public final int first;
    public final int last;
    public final Function1 transform;

    public IndexRange(Pair pair, Function1 transform) {
        int i = ((Number) pair.getFirst()).intValue();
        int j = ((Number) pair.getSecond()).intValue();

        this.first = i;
        this.last = j;
        this.transform = transform;

    }
}
