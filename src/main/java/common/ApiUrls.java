package common;

import android.content.Context;

import com.ebay.kr.ralmelix.common.AppLinkRoutes;

/**
 * Addresses of the shop's pages as the older list models and cells build them: the mobile web site
 * (AppLinkRoutes' base address) that page paths such as "/Best" or "?code=G01" are appended to.
 */
public final class ApiUrls {
    private ApiUrls() {
    }

    /** The mobile web site's address, without a trailing slash; the context is the caller's and is not needed to pick it. */
    public static String getBaseUrl(Context context) {
        String base = AppLinkRoutes.getBaseUrl();
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }
}
