/*
 * Message-level tracking event built from an IM message JSON and flattened into the report map by
 * toMap. Its domain is fixed to imMsg, and idList holds the message's mid.
 */
package im.track;

import java.util.HashMap;

import org.json.JSONObject;

public final class MsgEvent extends BaseEvent {
    public String fromId;
    public String routeId;
    public String fromType;
    public String toType;

    /**
     * Reads body.typeData; org.json optString yields an empty string for a missing key. A parse
     * error is printed and keeps whatever fields were already set, so a malformed message still
     * produces an event.
     */
    public MsgEvent(String json) {
        super(0);
        this.bizDomain = "imMsg";
        try {
            JSONObject body = new JSONObject(json).optJSONObject("body");
            if (body != null) {
                JSONObject typeData = body.optJSONObject("typeData");
                if (typeData != null) {
                    JSONObject data = typeData.optJSONObject("");
                    if (data != null) {
                        this.fromId = data.optString("fromAccountId");
                        this.routeId = data.optString("routeAccountId");
                        this.fromType = data.optString("fromAccountType");
                        this.toType = data.optString("fromAccountType");
                    }
                    this.idList = typeData.optString("mid");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each loosely typed field is cast to String, so the event must hold Strings there, as the
     * JSON constructor leaves them. content is added only when it is non-null.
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
        hashMap.put("from", this.fromId);
        hashMap.put("", this.routeId);
        hashMap.put("fromAccountType", this.fromType);
        hashMap.put("toAccountType", this.toType);
        hashMap.put("idList", (String) this.idList);
        return hashMap;
    }
}
