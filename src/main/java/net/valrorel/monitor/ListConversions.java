package net.valrorel.monitor;

import java.util.List;

import kotlinx.collections.immutable.ImmutableList;

/**
 * The deal row's items as the immutable list its composables take (app.compose.support.AppUtils2's
 * toImmutableList), under the name the deal-live holder calls.
 */
public final class ListConversions {
    private ListConversions() {
    }

    public static ImmutableList toItemList(List items) {
        return app.compose.support.AppUtils2.toImmutableList(items);
    }
}
