package app.auth.api;

public final class ServerUrls {
    public static final ServerUrls instance = new ServerUrls();
    /**
     * Compile-time constant, so other classes copy this value into themselves when compiled.
     */
    public static final String baseUrl = "https://api.example";
}
