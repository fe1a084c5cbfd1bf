/*
 * Runs one of fourteen link actions, picked by the kind value given at construction, and reports
 * through its boolean whether the link was handled. Most handlers first check the scheme or
 * authority and return false on a mismatch, so the caller can try something else. Those that pass
 * read query parameters and start a screen, an intent, an event or an in-app review. Some handlers
 * return true even when they end up starting nothing. The push-event handler passes its targetUrl
 * back into UrlExecutorFactory, so one link can lead to a second executor.
 */
package com.ebay.kr.ralmelix.common.url.executors;

import config.ConfigProvider;

import app.menu.OpenLinkUtil;

import uri.ActivityResultHost;
import uri.UriHandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import color.ColorParser;

import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import com.ebay.kr.ralmelix.premium_review.ui.PremiumWriteActivity;
import com.ebay.kr.ralmelix.recentitem.RecentItemManager;
import com.ebay.kr.ralmelix.settings.ui.SettingsActivity;
import com.ebay.kr.gmarketui.activity.onair.PipPlayerActivity;
import com.ebay.kr.gmarketui.eventBus.GMMainEvent;
import com.ebay.kr.mage.common.AppInfo2;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import app.navigation.UrlExecutorFactory;
import app.im.util.ImUtils;
import log.LogDispatcher;
import com.ebay.kr.ralmelix.dao.recentitem.RecentItem;
import scene.SceneStateRegistry;


import org.json.JSONObject;

public final class SchemeUrlExecutor extends UriHandler {
    /** Selects which of the handlers below runs. */
    public final int kind;

    public SchemeUrlExecutor(Uri uri, int kind) {
        super(uri);
        this.kind = kind;
    }

    @Override
    public final boolean handle(Context context) {
        // Kinds 0 to 13 each map to one action below, and any other kind returns false. Kinds 4, 5
        // and 13 are handled inline: 4 returns ColorParser's result on the URL string, 5 opens the
        // picture-in-picture player with the URL, and 13 sends the URI out as a plain VIEW intent.
        switch (kind) {
            case 0:
                return handleHttpExec(context);
            case 1:
                return handleLinkExec(context);
            case 2:
                return handleIntentExec(context);
            case 3:
                return handleMainExec(context);
            case 4:
                return ColorParser.handleUrl(uri.toString());
            case 5: {
                Intent intent = new Intent(context, PipPlayerActivity.class);
                intent.putExtra("url", uri.toString());
                context.startActivity(intent);
                return true;
            }
            case 6:
                return handleLupinActionExec(context);
            case 7:
                return handleFenroRiaExec(context);
            case 8:
                return handlePushNotificationExec(context);
            case 9:
                return handleRecentItemExec(context);
            case 10:
                return handleSettingsExec(context);
            case 11:
                return handleShareExec(context);
            case 12:
                return handleShortUrlExec(context);
            case 13:
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                return true;
            default:
                return false;
        }
    }

    /**
     * An http or https link opens in the common web view exactly as given. A custom-scheme link
     * ignores its host, path and query and always opens a fixed home URL instead.
     */
    private boolean handleHttpExec(Context context) {
        Uri uri = this.uri;
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        String url;
        switch (scheme.hashCode()) {
            case 3213448:
                if (!scheme.equals("http")) {
                    return false;
                }
                url = uri.toString();
                break;
            case 99617003:
                if (!scheme.equals("https")) {
                    return false;
                }
                url = uri.toString();
                break;
            case 201154566:
                if (!scheme.equals("ralmelix")) {
                    return false;
                }
                url = "https://m.shop.example/n/lorriza/home";
                break;
            default:
                return false;
        }
        CommonWebViewActivity.Companion.buildSpmIntent(context, url);
        return true;
    }

    private boolean handleLinkExec(Context context) {
        char match;
        String authority = this.uri.getAuthority();
        // match is only a flag: 0 means the authority is viprefresh, and 65535 stands for no
        // match.
        if (authority != null && authority.hashCode() == 488759326 && authority.equals("viprefresh")) {
            match = 0;
        } else {
            match = 65535;
        }
        if (match != 0) {
            return false;
        }
        SceneStateRegistry registry = SceneStateRegistry.INSTANCE;
        // The refresh is sent as a main-scene event rather than as a screen launch, so whichever
        // screen listens for it does the reload.
        GMMainEvent.INSTANCE.sendEvent(GMMainEvent.SceneEvent.GM_VIP_REFRESH);
        return true;
    }

    /**
     * Starts the in-app review flow from the Play Core review library when an AppCompatActivity
     * can be found from the context. The review manager is built on the application context when
     * there is one. The completion listener gets the manager and the activity, which it needs to
     * show the flow. Failures are caught, and true is returned whether or not a review was
     * requested.
     */
    private boolean handleIntentExec(Context context) {
        AppCompatActivity activity = ImUtilsKt.findAppCompatActivity(context);
        if (activity != null) {
            try {
                Context applicationContext = context.getApplicationContext();
                Context reviewContext = applicationContext != null ? applicationContext : context;
                com.google.android.play.core.review.ReviewManager reviewManager =
                        com.google.android.play.core.review.ReviewManagerFactory.create(reviewContext);
                reviewManager.requestReviewFlow().addOnCompleteListener(new ConfigProvider(reviewManager, 19, activity));
            } catch (Exception e) {
                LogDispatcher dispatcher = LogDispatcher.instance;
                Context appContext = AppInfo2.appContext;
            }
        }
        return true;
    }

    /**
     * A missing or non-numeric parameter falls back to its default. For example, sectionSeq=abc
     * and no pageTypeSeq start the main activity with section 0 and page type -1, while
     * sectionSeq=2 and pageTypeSeq=5 give 2 and 5.
     */
    private boolean handleMainExec(Context context) {
        String sectionSeq = ImUtils.getQueryParamIgnoreCase(uri, "sectionSeq");
        String pageTypeSeq = ImUtils.getQueryParamIgnoreCase(uri, "pageTypeSeq");
        int section = 0;
        int pageType = -1;
        if (sectionSeq != null) {
            try {
                section = Integer.parseInt(sectionSeq);
            } catch (NumberFormatException e) {
                section = 0;
            }
        }
        if (pageTypeSeq != null) {
            try {
                pageType = Integer.parseInt(pageTypeSeq);
            } catch (NumberFormatException e) {
                pageType = -1;
            }
        }
        sydaRenRalmelixActivity.Companion.start(context, section, pageType);
        return true;
    }

    private boolean handleLupinActionExec(Context context) {
        char match;
        String authority = this.uri.getAuthority();
        if (authority != null && authority.hashCode() == -1055332491 && authority.equals("domain-action-popups")) {
            match = 0;
        } else {
            match = 65535;
        }
        if (match != 0) {
            return false;
        }
        // The domain, action and domainContext parameters are forwarded as found, any of them
        // possibly null. The other arguments are fixed.
        OpenLinkUtil.openLupin(ImUtils.getQueryParamIgnoreCase(this.uri, "domain"), ImUtils.getQueryParamIgnoreCase(this.uri, "action"), null, 12, null, ImUtils.getQueryParamIgnoreCase(this.uri, "domainContext"));
        return true;
    }

    private boolean handleFenroRiaExec(Context context) {
        String scheme = this.uri.getScheme();
        if (scheme == null || !scheme.equals("ralmelix")) {
            return false;
        }
        // A missing goods or contract number becomes an empty string, so the write screen always
        // receives non-null values.
        String goodsNo = ImUtils.getQueryParamIgnoreCase(this.uri, "gd_no");
        if (goodsNo == null) {
            goodsNo = "";
        }
        String contractNo = ImUtils.getQueryParamIgnoreCase(this.uri, "contr_no");
        if (contractNo == null) {
            contractNo = "";
        }
        PremiumWriteActivity.Companion.start(context, goodsNo, contractNo);
        return true;
    }

    private boolean handlePushNotificationExec(Context context) {
        char action = 0;
        String scheme = this.uri.getScheme();
        if (scheme == null || !scheme.equals("ralmelix")) {
            return false;
        }
        String authority = this.uri.getAuthority();
        if (authority == null) {
            authority = "";
        }
        // The authority is compared ignoring case, and a missing authority becomes empty, so it
        // matches neither action and ends in false.
        if (authority.equalsIgnoreCase("push.event")) {
            action = 1;
        } else if (authority.equalsIgnoreCase("push.login")) {
            action = 2;
        }
        if (action == 1) {
            String targetUrl = ImUtils.getQueryParamIgnoreCase(this.uri, "targetUrl");
            if (targetUrl == null) {
                return false;
            }
            // The event's targetUrl is resolved to a new executor, whose result becomes this
            // handler's result. Without targetUrl the event is rejected.
            return UrlExecutorFactory.INSTANCE.resolveExecutorFromString(context, targetUrl, false, true).tryHandle(context);
        } else if (action != 2) {
            return false;
        } else {
            LoginWebViewActivity.Companion.buildSpmIntent(context);
            return true;
        }
    }

    private boolean handleRecentItemExec(Context context) {
        kotlin.Lazy lazyDelegate = RecentItemManager.lazyDelegate;
        String url = this.uri.toString();
        try {
            // The URI is re-parsed from its string form, and the whole step sits in a try block,
            // so a parse failure only skips the update. true is returned either way.
            Uri parsed = Uri.parse(url);
            String type = parsed.getQueryParameter("type");
            String item = parsed.getQueryParameter("item");
            // Only type=set, compared ignoring case, with an item parameter present leads to an
            // update. The item must be a JSON object, and optString gives an empty string for a
            // missing goodscode or imageurl key.
            if (item != null && "set".equalsIgnoreCase(type)) {
                RecentItem recentItem = null;
                try {
                    RecentItem candidate = new RecentItem();
                    JSONObject object = new JSONObject(item);
                    candidate.setGoodsCode(object.optString("goodscode"));
                    candidate.setImageUrl(object.optString("imageurl"));
                    recentItem = candidate;
                } catch (Exception e) {
                    // A malformed item is skipped.
                }
                // recentItem stays null when the JSON did not parse, and then nothing is handed
                // on.
                if (recentItem != null) {
                    com.taobao.analysis.v3.b_2.h(RecentItemManager.recentItems, recentItem);
                }
            }
        } catch (Exception e) {
            // An unparsable link is ignored.
        }
        return true;
    }

    private boolean handleSettingsExec(Context context) {
        Activity activity = null;
        String scheme = this.uri.getScheme();
        if (scheme == null || !scheme.equals("ralmelix")) {
            return false;
        }
        // A result-host context that is an Activity opens settings for a result with request code
        // 5000. A result host that is not an Activity starts nothing, yet the link still counts as
        // handled.
        if (context instanceof ActivityResultHost) {
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            if (activity != null) {
                activity.startActivityForResult(new Intent(context, SettingsActivity.class), 5000);
            }
        } else {
            SettingsActivity.Companion.start(context);
        }
        return true;
    }

    private boolean handleShareExec(Context context) {
        String scheme = this.uri.getScheme();
        if (scheme == null || !scheme.equals("ralmelix")) {
            return false;
        }
        String title = ImUtils.getQueryParamIgnoreCase(this.uri, "title");
        String targetUrl = ImUtils.getQueryParamIgnoreCase(this.uri, "targetUrl");
        // The share text is the targetUrl and the subject is the title, and either may be null.
        // The chooser lets the user pick the app that receives the plain-text share.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", title);
        intent.putExtra("android.intent.extra.TEXT", targetUrl);
        context.startActivity(Intent.createChooser(intent, "Example Shop 공유하기"));
        return true;
    }

    private boolean handleShortUrlExec(Context context) {
        // The value of the "page" parameter selects the mobile web path.
        String page = null;
        // Query parameters are read only from hierarchical URIs, because Android's
        // getQueryParameterNames throws for opaque ones. The first parameter named page, matched
        // ignoring case, wins.
        if (!this.uri.isOpaque()) {
            for (String name : this.uri.getQueryParameterNames()) {
                if (kotlin.text.StringsKt.equals(name, "page", true)) {
                    page = this.uri.getQueryParameter(name);
                    break;
                }
            }
        }
        // A missing or unknown page keeps the bare base URL. Several names share a path: best,
        // bestseller and BestSellerList all give /Best, and attendance gives the same /Pluszone as
        // Pluszone. For example, page=BESTSELLER opens the base URL plus /Best.
        String url = "http://mobile.shop.example";
        if ("MyBenefitHome".equalsIgnoreCase(page)) {
            url = url + "/EventZone/MyBenefitHome";
        } else if ("Pluszone".equalsIgnoreCase(page)) {
            url = url + "/Pluszone";
        } else if ("best".equalsIgnoreCase(page) || "bestseller".equalsIgnoreCase(page) || "BestSellerList".equalsIgnoreCase(page)) {
            url = url + "/Best";
        } else if ("ecoupon".equalsIgnoreCase(page)) {
            url = url + "/ecoupon/";
        } else if ("SuperDeal".equalsIgnoreCase(page)) {
            url = url + "/SuperDeal";
        } else if ("attendance".equalsIgnoreCase(page)) {
            url = url + "/Pluszone";
        } else if ("departmentstore".equalsIgnoreCase(page)) {
            url = url + "/DepartmentStore";
        } else if ("Look".equalsIgnoreCase(page)) {
            url = url + "/Look";
        } else if ("Space".equalsIgnoreCase(page)) {
            url = url + "/Space";
        } else if ("Mart".equalsIgnoreCase(page)) {
            url = url + "/Mart";
        } else if ("Delivery".equalsIgnoreCase(page)) {
            url = url + "/Delivery";
        } else if ("Bizon".equalsIgnoreCase(page)) {
            url = url + "/Bizon";
        } else if ("SmartDelivery".equalsIgnoreCase(page)) {
            url = url + "/SmartDelivery";
        } else if ("HomePlus".equalsIgnoreCase(page)) {
            url = url + "/HomePlus";
        } else if ("Tour".equalsIgnoreCase(page)) {
            url = url + "/Tour";
        }
        CommonWebViewActivity.Companion.buildSpmIntent(context, url);
        return true;
    }
}
