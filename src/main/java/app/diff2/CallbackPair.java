/*
 * Holds two Function1 callbacks as raw-typed fields: the first takes a DiffableItem and the second
 * takes a ViewGroup.
 */
package app.diff2;

import kotlin.jvm.functions.Function1;

public final class CallbackPair {
    public final Function1 first;
    public final Function1 second;

    public CallbackPair(Function1<? super DiffableItem, ?> first, Function1<android.view.ViewGroup, ?> second) {
        this.first = first;
        this.second = second;
    }
}
