/*
 * Session-level tracking event built from an IM message JSON. Its domain is imSession, idList is
 * the session id, and the sender data comes from typeData.sessionData. When a login adapter is set
 * in ConfigManager, it also records the logged-in account type and user id. toMap flattens the
 * event like MsgEvent, putting the sender into from and fromAccountType and the local account type
 * into toAccountType.
 */
package im.track;

import com.taobao.message.kit.ConfigManager;

import java.util.HashMap;

import org.json.JSONObject;

public final class SessionEvent extends BaseEvent {
    public String version;
    public String senderId;
    public String senderAccountType;
    public String accountType;
    public String userId;

    /**
     * Login data is read only when a body object is present. A missing sessionData leaves version
     * null, and ImMonitor.startSession still appends that value to idList.
     */
    public SessionEvent(String json) {
        super(0);
        this.bizDomain = "imSession";
        try {
            JSONObject body = new JSONObject(json).optJSONObject("body");
            if (body != null) {
                JSONObject typeData = body.optJSONObject("typeData");
                if (typeData != null) {
                    JSONObject sessionData = typeData.optJSONObject("sessionData");
                    if (sessionData != null) {
                        this.version = sessionData.optString("version");
                        this.senderId = sessionData.optString("senderId");
                        this.senderAccountType = sessionData.optString("senderAccountType");
                    }
                    this.idList = typeData.optString("sessionId");
                    typeData.optJSONObject("target");
                }
                if (ConfigManager.getInstance().getLoginAdapter() != null) {
                    // Concatenating "" turns whatever getAccountType returns into a String.
                    this.accountType = ConfigManager.getInstance().getLoginAdapter().getAccountType("") + "";
                    this.userId = ConfigManager.getInstance().getLoginAdapter().getUserId("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the type straight to BaseEvent. With type 1 the fields hold collections, and toMap's
     * String casts need Strings there.
     */
    public SessionEvent(int type) {
        super(type);
    }

    /**
     * Uses the same keys as MsgEvent.toMap, filled from the sender and local account fields
     * instead of the message's account fields.
     */
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("venture", null);
        hashMap.put("errCode", (String) this.errCode);
        hashMap.put("errMsg", (String) this.errMsg);
        hashMap.put("bizDomain", (String) this.bizDomain);
        hashMap.put("log_step", (String) this.logStep);
        hashMap.put("log_time", (String) this.logTime);
        JSONObject json = (JSONObject) this.content;
        if (json != null) {
            hashMap.put("content", json.toString());
        }
        hashMap.put("idList", (String) this.idList);
        hashMap.put("from", this.senderId);
        hashMap.put("", this.userId);
        hashMap.put("fromAccountType", this.senderAccountType);
        hashMap.put("toAccountType", this.accountType);
        return hashMap;
    }
}
