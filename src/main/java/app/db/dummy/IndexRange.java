package app.db.dummy;

import functions.OneArgFunction;

import kotlin.Pair;

public final class IndexRange {
    public final int first;
    public final int last;
    public final OneArgFunction transform;

    /**
     * Both pair members must be Numbers. intValue truncates fractions, and first is not checked
     * against last.
     */
    public IndexRange(Pair pair, OneArgFunction transform) {
        int i = ((Number) pair.getFirst()).intValue();
        int j = ((Number) pair.getSecond()).intValue();

        this.first = i;
        this.last = j;
        this.transform = transform;

    }
}
