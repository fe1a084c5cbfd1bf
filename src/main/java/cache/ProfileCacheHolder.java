package cache;

/** Holds the one process-wide {@link ProfileCache}. */
public final class ProfileCacheHolder {
    /** The shared profile cache. */
    public static final ProfileCache instance = new ProfileCache();

    private ProfileCacheHolder() {
    }
}
