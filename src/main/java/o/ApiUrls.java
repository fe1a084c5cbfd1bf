package o;

import android.content.Context;

import com.ebay.kr.ralmelix.common.AppLinkRoutes;

/**
 * The older screens' and cells' web addresses: the mobile web site ([AppLinkRoutes.getBaseUrl])
 * under the names they read it by; the pages (the corners, share links, the item and search pages)
 * are paths below it.
 */
public class ApiUrls {
    protected ApiUrls() {
    }

    public static String getBaseUrl(Context context) {
        return AppLinkRoutes.getBaseUrl();
    }

    public static String getWebUrl(Context context) {
        return AppLinkRoutes.getBaseUrl();
    }

    public static String getWebBaseUrl(Context context) {
        return AppLinkRoutes.getBaseUrl();
    }

    public static String getMobileUrl(Context context) {
        return AppLinkRoutes.getBaseUrl();
    }

    public static String getMobileWebUrl(Context context) {
        return AppLinkRoutes.getBaseUrl();
    }

    public static String getMobileBaseUrl(Context context) {
        return AppLinkRoutes.getBaseUrl();
    }

    public static String getMainUrl(Context context) {
        return AppLinkRoutes.getBaseUrl();
    }

    /** The item page's address, to which the callers append "goodscode=..." (AppUtils.getVipUrl). */
    public static String getGoodsUrl(Context context) {
        return com.ebay.kr.ralmelix.common.AppUtils.getVipUrl() + "?";
    }

    public static String getProductUrl(Context context) {
        return getGoodsUrl(context);
    }

    /** The mart home's data (its main page), which the mart screen loads first. */
    public static String getMartMainUrl(Context context) {
        return com.ebay.kr.ralmelix.common.AppUtils.getBaseUrl() + "/Mart/Main";
    }

    /** The mart home's data under the name the mart's category strip asks for it (its home button). */
    public static String getApiUrl(Context context) {
        return getMartMainUrl(context);
    }

    /** The side menu's data (category groups, services, customer center links). */
    public static String getDrawerUrl(Context context) {
        return com.ebay.kr.ralmelix.common.AppUtils.getBaseUrl() + "/Drawer/Menu";
    }

    /** The Smile Club banner shown at location (e.g. "LeftDrawer", the side menu). */
    public static String getBannerUrl(Context context, String location) {
        return com.ebay.kr.ralmelix.common.AppUtils.getBaseUrl() + "/Banner/SmileClub?location=" + android.net.Uri.encode(location == null ? "" : location);
    }

    /** The search result's data: the search params (SearchParams.getJSON, or a page's NextUrl) are posted here as JSON. */
    public static String getSearchUrl(Context context) {
        return com.ebay.kr.ralmelix.common.AppUtils.getBaseUrl() + "/Search/Search";
    }

    /** The smart box (the result's category/brand tiles and direct links) for the posted search params. */
    public static String getSmartBoxUrl(Context context) {
        return com.ebay.kr.ralmelix.common.AppUtils.getBaseUrl() + "/Search/SmartBox";
    }

    /**
     * The recommended keywords for keyword: asked by the result screen (srp true) and by the search
     * input screen (false), which both read the same list.
     */
    public static String getRecommendKeywordUrl(Context context, String keyword, boolean srp) {
        return com.ebay.kr.ralmelix.common.AppUtils.getBaseUrl() + "/Search/RecommendKeyword?keyword="
                + android.net.Uri.encode(keyword == null ? "" : keyword) + "&isSrp=" + (srp ? "Y" : "N");
    }

    /** The item lookup of a scanned EAN-13 barcode. */
    public static String getBarcodeUrl(Context context, String barcode) {
        return com.ebay.kr.ralmelix.common.AppUtils.getBaseUrl() + "/Search/Barcode?barcode="
                + android.net.Uri.encode(barcode == null ? "" : barcode);
    }

    /**
     * The search screen's addresses from one value: an address with a scheme stays as it is, a path
     * ("/...", as the barcode lookup answers) is taken below the mobile web root, and anything else is
     * an already encoded keyword, whose keyword completion is asked.
     */
    public static String buildUrl(Context context, String value) {
        if (value == null) {
            value = "";
        }
        if (value.contains("://")) {
            return value;
        }
        if (value.startsWith("/")) {
            return getMobileWebUrl(context) + value;
        }
        return com.ebay.kr.ralmelix.common.AppUtils.getBaseUrl() + "/Search/AutoComplete?keyword=" + value;
    }

    /** The favorite (like) add call of the search list rows (CustNo, GoodsCodeList): AppUtils.getAddFavoriteUrl. */
    public static String getFavoriteUrl(Context context) {
        return com.ebay.kr.ralmelix.common.AppUtils.getAddFavoriteUrl();
    }

    /** The same favorite add call under the name the multi-item rows ask it by. */
    public static String getGoodsGroupUrl(Context context) {
        return getFavoriteUrl(context);
    }
}
