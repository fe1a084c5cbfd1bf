/*
 * Shared predicate that answers true only when its argument is a RecyclerView, and false for null.
 */
package app.tracking.view;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewPredicate implements Function1 {
    public static final RecyclerViewPredicate INSTANCE = new RecyclerViewPredicate();

    @Override
    public final Object invoke(Object obj) {
        return obj instanceof RecyclerView;
    }
}
