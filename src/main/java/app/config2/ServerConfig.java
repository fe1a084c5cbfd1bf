package app.config2;

/**
 * Holds constants only; BASE_URL has no trailing slash.
 */
public final class ServerConfig {
    // Base address of the API server
    public static final String BASE_URL = com.ebay.kr.gmarket.common.g0_2.gmApiUrl();

    /**
     * The single shared instance; the class holds no per-instance state.
     */
    public static final ServerConfig INSTANCE = new ServerConfig();
}
