// Messaging server stand-in, behind the MTOP stand-in (MtopBuilder.syncRequest hands it every call):
// keeps the buyer's conversations and messages in memory, seeded from conversations.json beside it,
// and answers the message SDK's calls (ImConfig's API names) from them, the message report's
// reasons and a seller's profile (its conversation's title) from the same file, and the buyer's blacklist: the
// sellers blocked (blacklist.add) and unblocked (blacklist.delete) since the start, which blacklist.get answers
// from (the calls name no buyer: the list is the one buyer's, as the conversations are); other calls get no answer.
package imserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

public final class ImServer {
    static final String PROFILE = "mtop.gmkt.im.buyer.get";
    static final String SESSION_LIST = "mtop.gmkt.im.use.app.buyer.messagebox.querySessionList";
    static final String MESSAGE_LIST = "mtop.gmkt.im.use.app.buyer.messagebox.queryMessageListBySessionId";
    static final String SEND = "mtop.gmkt.im.receiver.app.buyer.imMessage.sendImMessage";
    static final String READ_OFFSET = "mtop.gmkt.im.receiver.app.buyer.usermessage.putRangeReadOffset";
    static final String REPORT_REASONS = "mtop.gmkt.im.biz.buyer.message.report.reason";
    static final String SELLER_PROFILE = "mtop.gmkt.im.profile.seller";
    static final String BLACKLIST_GET = "mtop.gmkt.im.buyer.blacklist.get";
    static final String BLACKLIST_ADD = "mtop.gmkt.im.buyer.blacklist.add";
    static final String BLACKLIST_DELETE = "mtop.gmkt.im.buyer.blacklist.delete";

    private static final ImServer INSTANCE = new ImServer();

    private final JSONObject buyer;
    /** The reasons a message can be reported for (code and label), as the seed lists them. */
    private final JSONArray reportReasons;
    /** Conversations by session id, each with its messages (oldest first) and unread count. */
    private final Map<String, JSONObject> conversations = new LinkedHashMap<>();
    /** The sellers the buyer has blocked, in memory from the start on. */
    private final Set<String> blockedSellers = new HashSet<>();
    private long nextMessageId = 1;

    private ImServer() {
        JSONObject seed = JSON.parseObject(readSeed());
        buyer = seed.getJSONObject("buyer");
        reportReasons = seed.getJSONArray("reportReasons");
        for (Object item : seed.getJSONArray("conversations")) {
            JSONObject conversation = (JSONObject) item;
            conversations.put(conversation.getString("sessionId"), conversation);
        }
    }

    private static String readSeed() {
        try (InputStream in = ImServer.class.getResourceAsStream("/imserver/conversations.json")) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (Exception e) {
            throw new IllegalStateException("imserver/conversations.json is not on the class path", e);
        }
    }

    /** The reply to an MTOP call, or null when the call is not one of the messaging server's. */
    public static MtopResponse answer(MtopRequest request) {
        if (request == null || request.getApiName() == null) {
            return null;
        }
        JSONObject params = request.getData() == null ? new JSONObject() : JSON.parseObject(request.getData());
        Object data;
        synchronized (INSTANCE) {
            switch (request.getApiName()) {
                case PROFILE:
                    data = INSTANCE.buyer;
                    break;
                case SESSION_LIST:
                    data = INSTANCE.sessionList(params);
                    break;
                case MESSAGE_LIST:
                    data = INSTANCE.messageList(params);
                    break;
                case SEND:
                    data = INSTANCE.send(params);
                    break;
                case READ_OFFSET:
                    data = INSTANCE.readOffset(params);
                    break;
                case REPORT_REASONS:
                    data = new JSONObject(java.util.Collections.singletonMap("result", INSTANCE.reportReasons));
                    break;
                case SELLER_PROFILE:
                    data = INSTANCE.sellerProfile(params.getString("sellerId"));
                    if (data == null) {
                        return null;
                    }
                    break;
                case BLACKLIST_GET:
                    data = INSTANCE.blacklist(params.getString("toUser"));
                    break;
                case BLACKLIST_ADD:
                    INSTANCE.blockedSellers.add(params.getString("sellerId"));
                    data = new JSONObject();
                    break;
                case BLACKLIST_DELETE:
                    INSTANCE.blockedSellers.remove(params.getString("sellerId"));
                    data = new JSONObject();
                    break;
                default:
                    return null;
            }
        }
        JSONObject body = new JSONObject();
        body.put("ret", new JSONArray(java.util.Collections.singletonList("SUCCESS::ok")));
        body.put("data", data);
        MtopResponse response = new MtopResponse(MtopResponse.SUCCESS, "ok");
        response.setResponseCode(200);
        response.setBytedata(body.toJSONString().getBytes(StandardCharsets.UTF_8));
        return response;
    }

    /**
     * The profile of the seller a conversation is with (its peer), under "data" as the app reads it: its shop name,
     * the conversation's title; null for a seller no conversation is with.
     */
    private JSONObject sellerProfile(String sellerId) {
        for (JSONObject conversation : conversations.values()) {
            if (conversation.getString("peerId").equals(sellerId)) {
                JSONObject profile = new JSONObject();
                profile.put("shopName", conversation.getString("title"));
                return new JSONObject(java.util.Collections.singletonMap("data", profile));
            }
        }
        return null;
    }

    /** The blacklist's entry for the asked seller ("result": the seller's id when blocked, else empty). */
    private JSONObject blacklist(String sellerId) {
        JSONArray result = new JSONArray();
        if (blockedSellers.contains(sellerId)) {
            result.add(new JSONObject(java.util.Collections.singletonMap("sellerId", sellerId)));
        }
        return new JSONObject(java.util.Collections.singletonMap("result", result));
    }

    /** The conversations last active before startTime (all when it is 0), newest first. */
    private JSONObject sessionList(JSONObject params) {
        long before = params.getLongValue("startTime");
        int count = params.getIntValue("fetchCount") > 0 ? params.getIntValue("fetchCount") : 20;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject conversation : conversations.values()) {
            if (before <= 0 || lastTime(conversation) < before) {
                rows.add(conversation);
            }
        }
        rows.sort(Comparator.comparingLong(ImServer::lastTime).reversed());
        JSONArray list = new JSONArray();
        for (JSONObject conversation : rows.subList(0, Math.min(count, rows.size()))) {
            list.add(session(conversation));
        }
        JSONObject data = new JSONObject();
        data.put("hasMore", rows.size() > count);
        data.put("nextStartTime", rows.isEmpty() ? 0 : lastTime(rows.get(Math.min(count, rows.size()) - 1)));
        data.put("userAccountId", buyer.getString("id"));
        data.put("userAccountType", 1);
        data.put("sessionViewDTOList", list);
        return data;
    }

    private JSONObject session(JSONObject conversation) {
        JSONObject last = lastMessage(conversation);
        String id = conversation.getString("sessionId");
        JSONObject sessionData = new JSONObject();
        sessionData.put("title", conversation.getString("title"));
        sessionData.put("content", last == null ? "" : last.getString("text"));
        sessionData.put("lastMessageId", last == null ? "" : last.getString("messageId"));
        sessionData.put("lastMessageTime", lastTime(conversation));
        sessionData.put("viewModifyTime", lastTime(conversation));
        sessionData.put("nonReadNumber", conversation.getIntValue("unread"));
        sessionData.put("sellerId", conversation.getString("sellerId"));
        sessionData.put("headUrl", "");
        JSONObject target = new JSONObject();
        target.put("targetId", conversation.getString("peerId"));
        target.put("userAccountType", 1);
        JSONObject session = new JSONObject();
        session.put("sessionId", id);
        session.put("entityId", id);
        // The SDK's list keeps sessions of the IM node (tag "1") of a chat type (101: a one-to-one chat).
        session.put("tag", "1");
        session.put("type", 101);
        session.put("status", 0);
        session.put("createTime", firstTime(conversation));
        session.put("modifyTime", lastTime(conversation));
        session.put("serverTime", lastTime(conversation));
        session.put("target", target);
        session.put("sessionData", sessionData);
        return session;
    }

    /** A conversation's messages sent before startTime (all when it is 0), newest first. */
    private JSONObject messageList(JSONObject params) {
        JSONObject conversation = conversations.get(params.getString("sessionViewId"));
        long before = params.getLongValue("startTime");
        int count = params.getIntValue("fetchCount") > 0 ? params.getIntValue("fetchCount") : 20;
        JSONArray result = new JSONArray();
        if (conversation != null) {
            JSONArray messages = conversation.getJSONArray("messages");
            for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
                JSONObject message = messages.getJSONObject(i);
                if (before <= 0 || message.getLongValue("time") < before) {
                    JSONObject item = new JSONObject();
                    item.put("header", "{\"type\":1}");
                    item.put("body", messageModel(conversation, message).toJSONString());
                    result.add(item);
                }
            }
        }
        JSONObject data = new JSONObject();
        data.put("result", result);
        return data;
    }

    /** A stored message as the message SDK's MessageModel: codes, parties, times and a text body. */
    private JSONObject messageModel(JSONObject conversation, JSONObject message) {
        String from = message.getString("from");
        boolean mine = from.equals(buyer.getString("id"));
        JSONObject messageCode = new JSONObject();
        messageCode.put("id", message.getString("messageId"));
        messageCode.put("clientId", message.getString("bizUnique") == null ? message.getString("messageId") : message.getString("bizUnique"));
        JSONObject sessionCode = new JSONObject();
        sessionCode.put("id", conversation.getString("sessionId"));
        JSONObject body = new JSONObject();
        body.put("templateType", message.getIntValue("templateId") > 0 ? message.getIntValue("templateId") : 1);
        body.put("templateData", message.getString("content") != null ? message.getString("content") : JSON.toJSONString(java.util.Collections.singletonMap("txt", message.getString("text"))));
        JSONObject model = new JSONObject();
        model.put("messageCode", messageCode);
        model.put("sessionCode", sessionCode);
        model.put("senderId", from);
        model.put("senderAccountType", 1);
        model.put("receiverId", mine ? conversation.getString("peerId") : buyer.getString("id"));
        model.put("receiverAccountType", 1);
        model.put("sendTime", message.getLongValue("time"));
        model.put("createTime", message.getLongValue("time"));
        model.put("modifyTime", message.getLongValue("time"));
        model.put("serverTime", message.getLongValue("time"));
        model.put("summary", message.getString("text"));
        model.put("type", 1);
        model.put("body", body);
        return model;
    }

    /**
     * Stores each sent message in its conversation (unknown conversations fail) and answers per message: the SDK's
     * batch (imMessages) or one message's fields at the top, as the app's MTOP connection rewrites a one-message send.
     */
    private JSONObject send(JSONObject params) {
        JSONArray sent = params.containsKey("imMessages") ? JSON.parseArray(params.getString("imMessages"))
                : new JSONArray(java.util.Collections.singletonList(params));
        JSONArray result = new JSONArray();
        long now = System.currentTimeMillis();
        for (Object item : sent == null ? new JSONArray() : sent) {
            JSONObject message = (JSONObject) item;
            JSONObject conversation = conversations.get(message.getString("sessionId"));
            JSONObject answer = new JSONObject();
            answer.put("bizUnique", message.getString("bizUnique"));
            answer.put("success", conversation != null);
            if (conversation != null) {
                String content = message.getString("content");
                JSONObject template = content == null ? null : JSON.parseObject(content);
                JSONObject stored = new JSONObject();
                stored.put("messageId", "m" + conversation.getString("sessionId") + "-s" + nextMessageId++);
                stored.put("bizUnique", message.getString("bizUnique"));
                stored.put("from", buyer.getString("id"));
                stored.put("text", template == null ? "" : template.getString("txt"));
                stored.put("content", content);
                stored.put("templateId", message.getIntValue("templateId"));
                stored.put("time", now);
                conversation.getJSONArray("messages").add(stored);
                answer.put("messageId", stored.getString("messageId"));
                answer.put("toAccountType", 1);
                answer.put("toUserId", conversation.getString("peerId"));
                answer.put("currentTime", now);
            }
            result.add(answer);
        }
        JSONObject data = new JSONObject();
        data.put("result", result);
        return data;
    }

    /** The conversation is read up to now: its unread count is cleared. */
    private JSONObject readOffset(JSONObject params) {
        JSONObject conversation = conversations.get(params.getString("sessionId"));
        if (conversation != null) {
            conversation.put("unread", 0);
        }
        return new JSONObject();
    }

    private static JSONObject lastMessage(JSONObject conversation) {
        JSONArray messages = conversation.getJSONArray("messages");
        return messages.isEmpty() ? null : messages.getJSONObject(messages.size() - 1);
    }

    private static long lastTime(JSONObject conversation) {
        JSONObject last = lastMessage(conversation);
        return last == null ? 0L : last.getLongValue("time");
    }

    private static long firstTime(JSONObject conversation) {
        JSONArray messages = conversation.getJSONArray("messages");
        return messages.isEmpty() ? 0L : messages.getJSONObject(0).getLongValue("time");
    }
}
