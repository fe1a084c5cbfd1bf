/*
 * Routes search and category links to native search screens, or to a mobile web search as a
 * fallback. For http and https links, handle matches the path and needs a category id or keyword,
 * or else returns false so another handler can try. Custom-scheme links go to handleRalmelixScheme
 * with the authority and keyword already defaulted to empty strings. That method returns true on
 * each of its paths, so a custom-scheme link is claimed even when nothing is started. When the
 * context is a RalmelixActivity, several cases restart the main activity with the link instead of
 * opening the search fragment directly.
 */
package com.ebay.kr.ralmelix.common.url.executors;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import util.AppUtils;

import com.ebay.kr.ralmelix.RalmelixActivity;
import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import com.ebay.kr.main.domain.search.result.ui.SearchResultActivity;
import com.ebay.kr.main.domain.search.search.ui.SearchFragment;
import com.ebay.kr.main.domain.search.search.ui.SearchImageActivity;

import app.im.util.ImUtils;

import uri.UriHandler;


public final class SearchUrlExecutor extends UriHandler {
    public SearchUrlExecutor(Uri uri) {
        super(uri);
    }

    /**
     * Opens the mobile web search with the keyword appended to the query string. The
     * use_ralmelix_cookie extra is the string true, and it is added only for a member session.
     */
    public static void launchSearchWeb(Context context, String keyword) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("web_url", "http://mobile.shop.example/Search/Search?keyword=" + keyword);
        if (LoginPreferences.INSTANCE.isMemberSession()) {
            intent.putExtra("use_ralmelix_cookie", "true");
        }
        context.startActivity(intent);
    }

    @Override
    public final boolean handle(Context context) {
        Uri uri = this.uri;
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        switch (scheme.hashCode()) {
            case 3213448:
                if (!scheme.equals("http")) {
                    return false;
                }
                break;
            case 99617003:
                if (!scheme.equals("https")) {
                    return false;
                }
                break;
            case 201154566:
                if (!scheme.equals("ralmelix")) {
                    return false;
                }
                String authority = uri.getAuthority();
                if (authority == null) {
                    authority = "";
                }
                String keyword = ImUtils.getQueryParamIgnoreCase(uri, "keyword");
                if (keyword == null) {
                    keyword = "";
                }
                return handleRalmelixScheme(context, uri, keyword, authority);
            default:
                return false;
        }
        String path = uri.getPath();
        // Path comparisons ignore case, and a null path matches none of them, so the method ends
        // with false.
        if (kotlin.text.StringsKt.equals(path, "/category/list", true) || kotlin.text.StringsKt.equals(path, "/m/list", true) || kotlin.text.StringsKt.equals(path, "/n/list", true)) {
            // Category ids are tried in the order scId, mcId, category, lcId. For example,
            // ?mcId=5&lcId=2 yields 5, and the chosen id is passed as both the first and the
            // second argument.
            String categoryId = ImUtils.getQueryParamIgnoreCase(uri, "scId");
            if (categoryId == null) {
                categoryId = ImUtils.getQueryParamIgnoreCase(uri, "mcId");
                if (categoryId == null) {
                    categoryId = ImUtils.getQueryParamIgnoreCase(uri, "category");
                    if (categoryId == null) {
                        categoryId = ImUtils.getQueryParamIgnoreCase(uri, "lcId");
                    }
                }
            }
            if (categoryId != null) {
                SearchResultActivity.Companion.start(context, categoryId, categoryId, null, ImUtils.getQueryParamIgnoreCase(uri, "f"), null);
                return true;
            }
        } else {
            // The keyword comes from keyword, or else from topkeyword. The other pass-through
            // parameters may each be null.
            if (kotlin.text.StringsKt.equals(path, "/search/search", true) ? true : kotlin.text.StringsKt.equals(path, "/search", true) ? true : kotlin.text.StringsKt.equals(path, "/m/search", true) ? true : kotlin.text.StringsKt.equals(path, "/n/search", true)) {
                String keyword = ImUtils.getQueryParamIgnoreCase(uri, "keyword");
                if (keyword == null) {
                    keyword = ImUtils.getQueryParamIgnoreCase(uri, "topkeyword");
                }
                if (keyword != null) {
                    SearchResultActivity.Companion.start(context, keyword, null, null, ImUtils.getQueryParamIgnoreCase(uri, "f"), ImUtils.getQueryParamIgnoreCase(uri, "isbizon"), ImUtils.getQueryParamIgnoreCase(uri, "jaehuid"), ImUtils.getQueryParamIgnoreCase(uri, "redirection"), ImUtils.getQueryParamIgnoreCase(uri, "type"), ImUtils.getQueryParamIgnoreCase(uri, "itemNo"));
                    return true;
                }
            }
        }
        // Reached when the path matched no rule, or when a matched path had neither a category id
        // nor a keyword.
        return false;
    }

    private boolean handleRalmelixScheme(Context context, Uri uri, String keyword, String authority) {
        if (authority.equalsIgnoreCase("search")) {
            // The authority is compared ignoring case, but type goes through a string switch, so
            // it must match exactly. For example, type=SRP is not a known case and falls through
            // to the web search.
            String type = ImUtils.getQueryParamIgnoreCase(uri, "type");
            if (type != null) {
                switch (type) {
                    case "lp": {
                        // For the custom scheme the id order is lcId, mcId, scId, the reverse of
                        // the http category path. The id may stay null.
                        String categoryId = ImUtils.getQueryParamIgnoreCase(uri, "lcId");
                        if (categoryId == null) {
                            categoryId = ImUtils.getQueryParamIgnoreCase(uri, "mcId");
                            if (categoryId == null) {
                                categoryId = ImUtils.getQueryParamIgnoreCase(uri, "scId");
                            }
                        }
                        SearchResultActivity.Companion.start(context, categoryId, categoryId);
                        return true;
                    }
                    case "cpp": {
                        // Inside a RalmelixActivity the main activity is restarted with the link,
                        // so the search opens there. Elsewhere the search fragment's category tab
                        // opens directly.
                        if (context instanceof RalmelixActivity) {
                            sydaRenRalmelixActivity.Companion.start(context, Boolean.TRUE, uri);
                            return true;
                        }
                        SearchFragment.Companion.start(context, SearchFragment.SearchTabType.Category);
                        return true;
                    }
                    case "srp": {
                        SearchResultActivity.Companion.start(context, keyword);
                        return true;
                    }
                    case "page": {
                        if (context instanceof RalmelixActivity) {
                            sydaRenRalmelixActivity.Companion.start(context, Boolean.TRUE, uri);
                            return true;
                        }
                        SearchFragment.Companion.start(context, keyword);
                        return true;
                    }
                    case "smartfinder": {
                        String categoryId = ImUtils.getQueryParamIgnoreCase(uri, "lcId");
                        String menuName = ImUtils.getQueryParamIgnoreCase(uri, "menuName");
                        // A non-empty lcId together with menuName lp opens the category search.
                        // Otherwise a non-empty keyword opens the result screen, and an empty
                        // keyword starts nothing but still returns true.
                        if (AppUtils.isNotNullOrEmpty(categoryId) && "lp".equalsIgnoreCase(menuName)) {
                            if (context instanceof RalmelixActivity) {
                                sydaRenRalmelixActivity.Companion.start(context, Boolean.TRUE, uri);
                                return true;
                            }
                            SearchFragment.Companion.start(context, SearchFragment.SearchTabType.Category);
                            return true;
                        } else if (!AppUtils.isNotNullOrEmpty(keyword)) {
                            return true;
                        } else {
                            SearchResultActivity.Companion.start(context, keyword);
                            return true;
                        }
                    }
                    case "image": {
                        SearchImageActivity.Companion.start(context, ImUtils.getQueryParamIgnoreCase(uri, "targetUrl"));
                        return true;
                    }
                    default:
                        break;
                }
            }
            // A missing type, or one that matches no case, opens the web search with the keyword,
            // which may be empty.
            launchSearchWeb(context, keyword);
            return true;
        }
        if (authority.equalsIgnoreCase("layer")) {
            String type = ImUtils.getQueryParamIgnoreCase(uri, "type");
            // Only layer links with type welvoria and action open, both compared ignoring case,
            // open the all-service tab. Any other layer link falls through to the final true.
            if (type != null && type.equalsIgnoreCase("welvoria")) {
                String action = ImUtils.getQueryParamIgnoreCase(uri, "action");
                if (action != null && action.equalsIgnoreCase("open")) {
                    if (context instanceof RalmelixActivity) {
                        sydaRenRalmelixActivity.Companion.start(context, Boolean.TRUE, uri);
                        return true;
                    }
                    SearchFragment.Companion.start(context, SearchFragment.SearchTabType.AllService);
                    return true;
                }
            }
        } else {
            // An srp authority opens the web search, unlike type=srp under the search authority,
            // which opens the native result screen.
            if (authority.equalsIgnoreCase("srp")) {
                launchSearchWeb(context, keyword);
                return true;
            }
            if (authority.equalsIgnoreCase("opensearch") || authority.equalsIgnoreCase("widget.search")
                    || authority.equalsIgnoreCase("widget.voice") || authority.equalsIgnoreCase("widget.qr")) {
                if (context instanceof RalmelixActivity) {
                    sydaRenRalmelixActivity.Companion.start(context, Boolean.TRUE, uri);
                    return true;
                }
                SearchFragment.Companion.start(context);
                return true;
            }
        }
        // Authorities matched by no rule above still return true, with nothing started.
        return true;
    }
}
