/*
 * Holds the API base URL, read once from gmApiUrl when the class loads, alongside a shared
 * instance.
 */
package endpoints;

public final class ApiEndpoints {
    public static final ApiEndpoints INSTANCE;

    public static final String baseUrl = com.ebay.kr.gmarket.common.g0_2.gmApiUrl();

    static {
        INSTANCE = new ApiEndpoints();
    }
}
