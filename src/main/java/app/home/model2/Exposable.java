package app.home.model2;

/**
 * A single yes-or-no query. TrackedItem declares it alongside its exposure data.
 */
public interface Exposable {
    boolean isExposable();

    /**
     * The same query under the name the home list's divider decoration reads it by
     * (SectionItemDecoration.isSpacedAfter: whether a divider follows the item).
     */
    default boolean isDividerVisible() {
        return isExposable();
    }
}
