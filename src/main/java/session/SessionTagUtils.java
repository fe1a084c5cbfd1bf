package session;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.message.common.inter.service.model.pdo.CemTagInfo;
import com.taobao.message.orm_common.model.SessionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the tags a messaging session carries in its session data, for the conversation list:
 * "tags" is a JSON array of tag names (["official", "sticky"]) and "cemTags" a JSON array of
 * {key, tag} objects (the customer-care labels shown beside a conversation).
 */
public final class SessionTagUtils {
    private SessionTagUtils() {
    }

    /** Whether the session is pinned to the top of the list: its "tags" hold "sticky". */
    public static boolean isSticky(SessionModel sessionModel) {
        if (sessionModel == null) {
            return false;
        }
        JSONArray tags = parseArray(sessionModel.getSessionData(), "tags");
        return tags != null && tags.contains("sticky");
    }

    /** Whether the session data carries any tag: a non-empty "tags" or "cemTags" array. */
    public static boolean hasTagInfo(Map<String, String> sessionData) {
        JSONArray tags = parseArray(sessionData, "tags");
        JSONArray cemTags = parseArray(sessionData, "cemTags");
        return (tags != null && !tags.isEmpty()) || (cemTags != null && !cemTags.isEmpty());
    }

    /** The session's customer-care labels ("cemTags"), in their order; empty when it has none. */
    public static List<CemTagInfo> getCemTagInfoList(SessionModel sessionModel) {
        List<CemTagInfo> result = new ArrayList<>();
        JSONArray cemTags = sessionModel == null ? null : parseArray(sessionModel.getSessionData(), "cemTags");
        if (cemTags == null) {
            return result;
        }
        for (int i = 0; i < cemTags.size(); i++) {
            JSONObject entry = cemTags.getJSONObject(i);
            if (entry == null || TextUtils.isEmpty(entry.getString("key"))) {
                continue;
            }
            CemTagInfo info = new CemTagInfo();
            info.setKey(entry.getString("key"));
            info.setTag(entry.getString("tag"));
            if (!result.contains(info)) {
                result.add(info);
            }
        }
        return result;
    }

    /** The JSON array stored under [key], or null when it is missing or not an array. */
    private static JSONArray parseArray(Map<String, String> sessionData, String key) {
        if (sessionData == null) {
            return null;
        }
        Object value = sessionData.get(key);
        if (value instanceof JSONArray) {
            return (JSONArray) value;
        }
        if (value instanceof String && !TextUtils.isEmpty((String) value)) {
            try {
                return JSON.parseArray((String) value);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
