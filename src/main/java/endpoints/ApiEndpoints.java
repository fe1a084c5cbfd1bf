package endpoints;

/**
 * Single shared instance holding the API base URL.
 */
public final class ApiEndpoints {
    public static final ApiEndpoints INSTANCE;

    /**
     * Ends with a slash, so relative paths append directly.
     */
    public static final String baseUrl = "https://gateway.example/api/";

    static {
        INSTANCE = new ApiEndpoints();
    }
}
