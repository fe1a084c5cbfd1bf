/*
 * Holds a singleton and a base API URL, both computed once at class initialization.
 */
package app.category;

public final class ServiceUrls {

    public static final ServiceUrls INSTANCE = new ServiceUrls();

    public static final String BASE_URL = com.ebay.kr.gmarket.common.g0_2.gmApiUrl();
}
