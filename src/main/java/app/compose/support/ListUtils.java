package app.compose.support;

import kotlinx.collections.immutable.ImmutableList;

/**
 * A list as the stable (immutable) list Compose trackers take ({@link AppUtils2#toImmutableList}),
 * under the name the deal-live C row calls.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static ImmutableList toStableList(Iterable items) {
        return AppUtils2.toImmutableList(items);
    }
}
