/*
 * Holds the API base URL, read once from gmApiUrl at class load.
 */
package app.auth.api;

public final class ServerUrls {
    public static final ServerUrls instance = new ServerUrls();
    public static final String baseUrl = com.ebay.kr.gmarket.common.g0_2.gmApiUrl();
}
