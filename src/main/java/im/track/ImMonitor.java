/*
 * Tracks IM messages and sessions from start to end and reports each one once it ends.
 * startSession parses the message JSON and caches a MsgEvent in eventCache or a SessionEvent in
 * sessionCache under the given id. completeSession and finishSession later look the event up,
 * record the error fields and final step, report its map and drop it from the cache. eventCache is
 * checked first, so an id present in both caches finishes only the message event. startSession,
 * completeSession, finishSession and report swallow exceptions.
 */
package im.track;

import android.text.TextUtils;

import cache.ActiveEventCache;

import com.taobao.message.kit.ConfigManager;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImMonitor {
    public static final ActiveEventCache eventCache = new ActiveEventCache(0);
    public static final ActiveEventCache sessionCache = new ActiveEventCache(0);

    static {
        new ConcurrentHashMap();
    }

    /**
     * Joins steps with '-': an empty history plus 'send' gives 'send', and then 'ack' gives
     * 'send-ack'.
     */
    public static String appendProgress(String progressSteps, String step) {
        if (TextUtils.isEmpty(progressSteps)) {
            return step;
        }
        return (progressSteps + "-" + step);
    }

    /** appendProgress for an event's progress steps, which it holds as text. */
    public static String appendProgress(java.io.Serializable progressSteps, String step) {
        return appendProgress((String) progressSteps, step);
    }

    /**
     * Ends the cached event with code 200 and an empty message. Appending an empty step turns
     * 'send-ack' into 'send-ack-' but leaves an empty history empty.
     */
    public static void finishSession(String sessionId) {
        ActiveEventCache sessions = sessionCache;
        ActiveEventCache events = eventCache;
        try {
            if (events.get(sessionId) != null) {
                MsgEvent msgEvent = (MsgEvent) events.get(sessionId);
                msgEvent.errMsg = "";
                msgEvent.errCode = "200";
                msgEvent.progressSteps = appendProgress((String) msgEvent.progressSteps, "");
                // Copies the step history into content, so the reported content string carries it
                // too.
                try {
                    ((JSONObject) msgEvent.content).put("progressSteps", (String) msgEvent.progressSteps);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                report(msgEvent.toMap());
                // Removal happens only after the report, and an empty sessionId or a null entries
                // map skips it.
                if (!TextUtils.isEmpty(sessionId) && events.entries != null) {
                    events.entries.remove(sessionId);
                }
            } else if (sessions.get(sessionId) != null) {
                SessionEvent sessionEvent = (SessionEvent) sessions.get(sessionId);
                sessionEvent.errMsg = "";
                sessionEvent.errCode = "200";
                sessionEvent.progressSteps = appendProgress((String) sessionEvent.progressSteps, "");
                try {
                    ((JSONObject) sessionEvent.content).put("progressSteps", (String) sessionEvent.progressSteps);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                report(sessionEvent.toMap());
                if (!TextUtils.isEmpty(sessionId) && sessions.entries != null) {
                    sessions.entries.remove(sessionId);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Ignores empty or unparsable messages and messages without a body object. A body without
     * layoutData becomes a session event; one with layoutData becomes a message event.
     */
    public static void startSession(String sessionId, String message, String logStep) {
        if (!TextUtils.isEmpty(message)) {
            try {
                JSONObject body = new JSONObject(message).optJSONObject("body");
                if (body != null) {
                    if (body.optJSONObject("layoutData") == null) {
                        SessionEvent sessionEvent = new SessionEvent(message);
                        sessionEvent.logStep = logStep;
                        sessionEvent.progressSteps = "";
                        // idList becomes '<sessionId>__<version>;', for example 's1__3;'. If
                        // typeData was missing, idList is null, the StringBuilder throws and
                        // nothing is stored.
                        StringBuilder sb = new StringBuilder((String) sessionEvent.idList);
                        sb.append("__");
                        sb.append(sessionEvent.version);
                        sb.append(";");
                        sessionEvent.idList = sb.toString();
                        ActiveEventCache sessions = sessionCache;
                        // A second start for the same id appends to the stored idList, for example
                        // 's1__3;s1__4;', and keeps every other field of the first event.
                        if (sessions.get(sessionId) == null) {
                            sessions.put(sessionId, sessionEvent);
                            return;
                        }
                        SessionEvent storedEvent = (SessionEvent) sessions.get(sessionId);
                        storedEvent.idList = ((String) storedEvent.idList) + ((String) sessionEvent.idList);
                        sessions.put(sessionId, storedEvent);
                        return;
                    }
                    MsgEvent msgEvent = new MsgEvent(message);
                    msgEvent.logStep = logStep;
                    msgEvent.progressSteps = "";
                    // Message events are put under the id with no merge from an earlier event.
                    eventCache.put(sessionId, msgEvent);
                }
            } catch (Exception e) {
            }
        }
    }

    public static void completeSession(String sessionId, String errCode, String errMsg, String step) {
        ActiveEventCache sessions = sessionCache;
        ActiveEventCache events = eventCache;
        try {
            // Null or empty error fields become empty strings before they reach the report map.
            if (TextUtils.isEmpty(errCode)) {
                errCode = "";
            }
            if (TextUtils.isEmpty(errMsg)) {
                errMsg = "";
            }
            if (events.get(sessionId) != null) {
                MsgEvent msgEvent = (MsgEvent) events.get(sessionId);
                msgEvent.errCode = errCode;
                msgEvent.errMsg = errMsg;
                // Unlike finishSession, this keeps the caller's error code and appends the
                // caller's step.
                msgEvent.progressSteps = appendProgress((String) msgEvent.progressSteps, step);
                try {
                    ((JSONObject) msgEvent.content).put("progressSteps", (String) msgEvent.progressSteps);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                report(msgEvent.toMap());
                if (!TextUtils.isEmpty(sessionId) && events.entries != null) {
                    events.entries.remove(sessionId);
                }
            } else if (sessions.get(sessionId) != null) {
                SessionEvent sessionEvent = (SessionEvent) sessions.get(sessionId);
                sessionEvent.errCode = errCode;
                sessionEvent.errMsg = errMsg;
                sessionEvent.progressSteps = appendProgress((String) sessionEvent.progressSteps, step);
                try {
                    ((JSONObject) sessionEvent.content).put("progressSteps", (String) sessionEvent.progressSteps);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                report(sessionEvent.toMap());
                if (!TextUtils.isEmpty(sessionId) && sessions.entries != null) {
                    sessions.entries.remove(sessionId);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends the map under page name Page_IM_Link through the configured tracking provider. Any
     * failure, including a missing provider, is dropped.
     */
    public static void report(HashMap hashMap) {
        try {
            ConfigManager.getInstance().getMessageUTTrackProvider().onIMMonitorReport("Page_IM_Link", hashMap);
        } catch (Exception e) {
        }
    }

    /**
     * Uses the same test that startSession uses to pick a SessionEvent: true only for a parsable
     * message with a body object and no layoutData.
     */
    public static boolean isSessionPage(String message) {
        if (TextUtils.isEmpty(message)) {
            return false;
        }
        try {
            JSONObject body = new JSONObject(message).optJSONObject("body");
            if (body == null) {
                return false;
            }
            if (body.optJSONObject("layoutData") == null) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
}
