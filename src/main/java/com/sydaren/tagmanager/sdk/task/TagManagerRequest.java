/*
 * Builds a GET request from site, event and phint values, sends it through a
 * TMWebServiceRequestTask, and merges the reply into MelsaLix. The constructor fixes the URL and
 * creates the task, and execute starts it. The listener's afterReceivingResponse then parses the
 * JSON body and hands the resulting phints to the TagManager's MelsaLix instance. Each object
 * wraps a single AsyncTask, so it can be executed only once.
 */
package com.sydaren.tagmanager.sdk.task;

import com.melsalix.sdk.MelsaLix;
import com.sydaren.tagmanager.sdk.Logger;
import com.sydaren.tagmanager.sdk.TagManager;
import com.sydaren.tagmanager.sdk.model.TMRequest;
import com.sydaren.tagmanager.sdk.model.TMResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds one GET request to the tag endpoint from site, event and phints, and on success hands the
 * returned phints to MelsaLix.
 */
public class TagManagerRequest {
    private static final String TAG = "TagManagerRequest";
    private static final String DEFAULT_USER_AGENT = "Android Mobile TagManager SDK";

    private TagManager tm;
    private String adid;
    /**
     * Static, so it is shared by all requests in the process; it becomes true after the first
     * successful response whose request carried a non-empty adid.
     */
    private static boolean isSyncAdID;

    private final MelsaLix melsalix;
    private final TMWebServiceRequestTask task;
    private TMRequest request;

    private String apiDomain  = "https://tags.baikalize.com/etm";

    /**
     * phints must be non-null, since every entry is appended to the URL and later merged into the
     * MelsaLix phints.
     */
    public TagManagerRequest(TagManager tm, final String site, final String cguid, final String itemId, Map<String, String> phints, String adid) {
        this.melsalix = tm.getMelsalix();

        this.adid = adid;
        this.tm = tm;

        String format = "%s/v1/app?site=%s&itemid=%s&cguid=%s&_=%s";
        // The last parameter is a random integer from 0 to 9999998, so two identical events
        // usually differ in URL. Example: site "gmkt", itemId "buy", cguid "home" gives
        // "<apiDomain>/v1/app?site=gmkt&itemid=buy&cguid=home&_=1234567".
        String url = String.format(format, apiDomain, urlEncode(site), urlEncode(itemId), urlEncode(cguid), (int) (Math.random() * 9999999));

        StringBuffer sb = new StringBuffer(url);
        // Key and value are encoded together as one string. For example, key "a" with value "b c"
        // appends "&phint=a%3Db+c", in the map's iteration order.
        for (Map.Entry<String, String> entry : phints.entrySet()) {
            String format2 = "&phint=%s";
            sb.append(String.format(format2, urlEncode(entry.getKey() + "=" + entry.getValue())));
        }

        final TMRequest request = new TMRequest();

        request.setUrl(sb.toString());
        request.setUserAgent(DEFAULT_USER_AGENT);
        request.setContentType("application/json");
        // With type GET, the task sends only the User-Agent header, so the content type set above
        // is not sent.
        request.setType(TMRequest.Type.GET);
        request.setPhints(phints);

        this.request = request;

        this.task = this.getTMWebServiceRequestTaskObject(phints);
    }

    private String urlEncode(String s)
    {
        // null and empty both become "", so a missing itemId still yields "itemid=" in the URL.
        if (s == null || s.isEmpty()) { return ""; }

        try {
            // UTF-8 is a charset that every Java platform must support, so the empty catch is not
            // expected to run; if it did, the unencoded string would be returned.
            s = URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) { }

        return s;
    }

    public void execute() {
        // AsyncTask allows one execute per task, so calling this twice on the same object throws.
        this.task.execute(this.request);
    }

    public TMWebServiceRequestTask getTMWebServiceRequestTaskObject(final Map<String, String> defaultPhints) {
        return new TMWebServiceRequestTask(new TMWebServiceListener() {
            @Override
            public void beforeSendingRequest() {}

            @Override
            public void afterReceivingResponse(TMResponse tmResponse) {
                // The body is logged before the error check, so on failure it logs whatever the
                // error response holds.
                Logger.d(TAG, "Received response: " + tmResponse.getResponseBody());
                if (tmResponse.isError()) {
                    Logger.d(TAG, "Tag Manager API 호출시 오류가 발생했습니다.");
                }
                else {
                    JSONObject json;

                    try {
                        // Expected shape: {"melsalix": {"mid", "cguid", optional "item" object,
                        // optional "siteId"}}. A body without "melsalix" changes nothing in
                        // MelsaLix.
                        json = new JSONObject(tmResponse.getResponseBody());
                        if (json.has("melsalix")) {
                            JSONObject melsalixPhints = json.getJSONObject("melsalix");
                            Map<String, String> phints = new HashMap<String, String>();
                            // getString throws when "mid" or "cguid" is missing; that skips the
                            // whole MelsaLix update and ends in the JSONException handler.
                            phints.put("ID", melsalixPhints.getString("mid"));
                            phints.put("CGUID", melsalixPhints.getString("cguid"));

                            if (melsalixPhints.has("item")) {
                                JSONObject item = melsalixPhints.getJSONObject("item");
                                Iterator<String> keys = item.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    // Item values are read as strings; an item key named "ID" or
                                    // "CGUID" overwrites the value taken from mid or cguid.
                                    phints.put(key, item.getString(key));
                                }
                            }

                            // The caller's phints go in last, so they override server values for
                            // the same key. For example, server item {"k":"1"} and caller
                            // {"k":"2"} send k=2.
                            phints.putAll(defaultPhints);

                            if (melsalixPhints.has("siteId")) {
                                // A siteId in the response replaces the MelsaLix site before the
                                // phints are handed over.
                                melsalix.setSiteId(melsalixPhints.getString("siteId"));
                            }
                            melsalix.putAll(phints);

                            Logger.d("TagManager", String.format("Bluekai로 전송된 phints: %s", phints.toString()));
                        }
                        // Flips to true at most once per process, on the first successful response
                        // whose request carried a non-empty adid.
                        if (!isSyncAdID && adid != null && !adid.isEmpty()) {
                            isSyncAdID = true;
                        }
                    } catch (JSONException e) {
                        Logger.e(TAG, "Tag Manager API 응답 파싱에 실패했습니다.", e);
                    }
                    catch (Exception e) {
                        // Any other exception, including one from the MelsaLix calls, is logged
                        // here instead of propagating out of the UI-thread callback.
                        Logger.e(TAG, "Tag Manager API 요청 중 오류가 발생했습니다.", e);
                    }
                }
            }
        }, tm);
    }
}
