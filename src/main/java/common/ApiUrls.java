package common;

/**
 * The older screens' web addresses (o.ApiUrls) under the package some of them import them from.
 */
public class ApiUrls extends o.ApiUrls {
    protected ApiUrls() {
    }

    /** The category screen's category list (JSON) for the query (lcId, pageNo, pageSize), on the API server (the setting). */
    public static String getCategoryUrl(android.content.Context context, String query) {
        return com.ebay.kr.ralmelix.common.AppUtils.getBaseUrl() + "/Category/CppCategoryList?" + query;
    }

    /** The category screen's best items (JSON) for the query (lcId, pageNo, pageSize), on the API server (the setting). */
    public static String getBestUrl(android.content.Context context, String query) {
        return com.ebay.kr.ralmelix.common.AppUtils.getBaseUrl() + "/Category/CppBestList?" + query;
    }
}
