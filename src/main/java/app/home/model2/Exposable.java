package app.home.model2;

/**
 * A single yes-or-no query. TrackedItem declares it alongside its exposure data.
 */
public interface Exposable {
    boolean isExposable();
}
