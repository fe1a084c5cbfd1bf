package app.config2;

/**
 * Holds constants only; BASE_URL has no trailing slash.
 */
public final class ServerConfig {
    // Base address of the API server
    public static final String BASE_URL = "https://api.shop.example";

    /**
     * The single shared instance; the class holds no per-instance state.
     */
    public static final ServerConfig INSTANCE = new ServerConfig();
}
