package app.tracking.view;

import Ch.l;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stateless predicate that is true only for RecyclerView instances, so one shared instance serves
 * all callers.
 */
public final class RecyclerViewPredicate implements l {
    public static final RecyclerViewPredicate INSTANCE = new RecyclerViewPredicate();

    @Override
    public final Object invoke(Object obj) {
        return obj instanceof RecyclerView;
    }
}
