/*
 * Keeps one process-wide TagManager that turns tag events into requests and tracks the device's
 * advertising ID state. The first getInstance with arguments builds the MelsaLix instance and
 * starts an asynchronous advertising ID lookup. Later calls with arguments rebind the same
 * instance to the new activity, site, app version and handler. send stops when limit ad tracking
 * was reported; otherwise it builds a TagManagerRequest from the current site and advertising ID.
 * resume repeats the ID lookup, and MelsaLix reports each post back through onDataPosted, which
 * only logs.
 */
package com.sydaren.tagmanager.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.melsalix.sdk.MelsaLix;
import com.melsalix.sdk.helpers.BKAdvertisingIdClient;
import com.melsalix.sdk.listeners.DataPostedListener;
import com.melsalix.sdk.task.BKAdvertisingIdListener;
import com.melsalix.sdk.task.GetAdvertisingIdTask;
import com.sydaren.tagmanager.sdk.task.TagManagerRequest;

import java.util.Map;

/**
 * Process-wide singleton that wraps the MelsaLix instance, tracks the advertising ID and its
 * limit-ad-tracking flag, and sends tag events.
 */
public class TagManager implements DataPostedListener {

    private final String DEFAULT_USER_AGENT = "Android Mobile TagManager SDK";

    private static final String TAG = "TagManager";

    /**
     * Both flags are fixed at false and are only passed into the MelsaLix.getInstance call in the
     * constructor.
     */
    private final boolean useWebview = false;
    private final boolean httpsEnabled = false;

    /**
     * Read only when MelsaLix is first created; setDevMode changes Logger and MelsaLix directly
     * and leaves this field false.
     */
    private boolean devMode = false;

    /**
     * Null until the first getInstance call; after that, both overloads return this same object.
     */
    private static TagManager instance;

    private Context context;

    private MelsaLix melsalix;

    private String advertisingId = null;

    private SiteType site = null;

    /**
     * Set from the limit-ad-tracking flag when a lookup returns an AdInfo, and while it is true
     * send drops every event. A lookup that returns null keeps the last value.
     */
    private boolean optOutPrivacy = false;

    /**
     * Reset to false at the start of each lookup and set to true once an AdInfo arrives.
     */
    private boolean advertisingIdRetrieved = false;

    public MelsaLix getMelsalix() {
        return melsalix;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    private TagManager(final SiteType site, final String siteId,
                      final Activity appActivity, final Context context,
                      final String appVersion, final Handler handler) {
        Logger.d(TAG, "Melsalix SDK Instance를 생성합니다.");
        this.context = context;
        this.site = site;

        // The ID lookup starts before MelsaLix is created but finishes asynchronously, so
        // advertisingId can still be null on the first send.
        populateAdvertisingId();

        this.melsalix = MelsaLix.getInstance(appActivity, context, devMode, httpsEnabled, siteId, appVersion, this, handler, useWebview);
    }

    private TagManager() {
        this.melsalix = MelsaLix.getInstance();
    }

    /**
     * On both paths MelsaLix gets the literal site id "MELSALIX_SITE_ID", and the activity serves
     * as both Activity and Context. The reuse path does not look up the advertising ID again;
     * resume does that.
     */
    public static TagManager getInstance(final SiteType site, final Activity appActivity, final String appVersion, final Handler handler) {
        Logger.d(TAG, "Called get instance...");
        if (instance == null) {
            instance = new TagManager(site, "MELSALIX_SITE_ID", appActivity, appActivity, appVersion, handler);
        } else {
            instance.site = site;
            instance.context = appActivity;
            instance.melsalix.setActivity(appActivity);
            instance.melsalix.setAppContext(appActivity);
            instance.melsalix.setSiteId("MELSALIX_SITE_ID");
            instance.melsalix.setAppVersion(appVersion);
            instance.melsalix.setHandler(handler);
        }

        return instance;
    }

    /**
     * When nothing was set up yet, this logs an error and builds an instance from MelsaLix's
     * no-argument getInstance, leaving site and context null.
     */
    public static TagManager getInstance() {
        Logger.d(TAG, "Called get instance...");
        if (instance == null) {
            Logger.e(TAG, "getIntance() 호출 전에는 getInstance(Activity activity, Context context, String siteId, String appVersion, Handler handler, DataPostedListener listener)를 사용해 Tag Manager를 초기화 해야 합니다.");
            instance = new TagManager();
        }
        return instance;
    }

    private void populateAdvertisingId() {
        advertisingIdRetrieved = false;

        // The callback fires later, so send uses the old ID and opt-out flag until it has run. A
        // null AdInfo leaves both untouched.
        GetAdvertisingIdTask adIdTask = new GetAdvertisingIdTask(context, new BKAdvertisingIdListener() {
            @Override
            public void onReceivedAdvertisingId(final BKAdvertisingIdClient.AdInfo adInfo) {
                if (adInfo != null) {
                    advertisingIdRetrieved = true;
                    advertisingId = adInfo.getId();
                    optOutPrivacy = adInfo.isLimitAdTrackingEnabled();
                }
            }
        });
        adIdTask.execute();
    }

    /*
     * (non-Javadoc)
     * @see com.melsalix.sdk.listeners.DataPostedListener#onDataPosted(boolean, java.lang.String)
     */
    @Override
    public void onDataPosted(final boolean success, final String contextData) {
        com.melsalix.sdk.utils.Logger.debug("TagManager", "Bluekai로 데이터 전송 여부: " + success);
        com.melsalix.sdk.utils.Logger.debug("TagManager", "Bluekai로 데이터 전송 데이터: " + contextData);
    }

    /**
     * Also flips the shared Logger switch, so it turns logging on or off for every TagManager
     * class, not just this instance.
     */
    public void setDevMode(boolean isEnabled) {
        Logger.isEnabled = isEnabled;
        this.melsalix.setDevMode(isEnabled);
    }

    public void resume() {
        // Starts a new ID lookup before resuming MelsaLix; until that lookup completes, send keeps
        // using the previous ID and opt-out flag.
        populateAdvertisingId();

        this.melsalix.resume();
    }

    /**
     * 데이터 전송 작업을 수행합니다.
     */
    public void send(final String eventName, final String eventAction, final Map<String, String> params) {
        if (optOutPrivacy) {
            com.melsalix.sdk.utils.Logger.debug("TagManager", "Google Setting에서 관심사 기반 광고에 opt-out 되어 있어 데이터 전송을 하지 않습니다.");
            return;
        }

        // eventName becomes the request's cguid and eventAction its itemId, and params must be
        // non-null because each entry is turned into a phint.
        new TagManagerRequest(this, this.site.toString(), eventName, eventAction, params, advertisingId).execute();
    }

    /**
     * toString returns the lowercase code ("gmkt" or "iac") that is used as the site query
     * parameter, not the constant name.
     */
    public enum SiteType {
        GMKT("gmkt"), IAC("iac");

        private final String text;

        SiteType(final String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

}
