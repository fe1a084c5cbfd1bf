// Shop server stand-in (see ShopServer): the account jobs' requests: the push token and its push agreements,
// the app settings' one-click payment, the premium review, the mount location search, the image search and the
// customer center form's inquiry kinds and its question.
// The image search is a plain stand-in for the visual search engine, which is not rebuilt: it answers with catalogue items.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class AccountRoutes {
    /** The push agreement types, in the order the app lists them. */
    private static final String[] PUSH_TYPES = {"Event", "Order", "Important"};

    /** dguid per device id (uuid) it was issued for. */
    static final Map<String, String> DGUIDS = new ConcurrentHashMap<>();
    /** Registered push tokens: their agreements per type ("Y"/"N"), as last set. */
    static final Map<String, Map<String, String>> PUSH_AGREES = new ConcurrentHashMap<>();
    /** One-click payment on or off, per access token. */
    static final Map<String, Boolean> ONE_CLICK = new ConcurrentHashMap<>();
    /** Submitted premium reviews, newest last. */
    static final List<JsonObject> REVIEWS = new ArrayList<>();
    /** Uploaded review photos: address -> length of the content received. */
    static final Map<String, Integer> MEDIA = new ConcurrentHashMap<>();
    /** The customer center form's accepted questions (their form fields), newest last. */
    static final List<Map<String, String>> QUESTIONS = new ArrayList<>();
    private static final AtomicInteger NEXT = new AtomicInteger(1);

    static void register(ShopServer shop) {
        // Push token (FcmTokenService, on ralmelix.api.url; plain Gson replies).
        shop.on("GET", "/dguid", call ->
                one("dguid", DGUIDS.computeIfAbsent(call.param("uuid", ""), uuid -> "dguid-" + NEXT.getAndIncrement())));
        shop.on("POST", "/token", call -> {
            JsonObject param = call.json();
            String token = string(param, "pushToken");
            if (token.isEmpty() || string(param, "dguid").isEmpty()) return new JsonObject();
            // A new device's agreements: order and important notices on, marketing (event) pushes off until agreed.
            PUSH_AGREES.computeIfAbsent(token, t -> agreements("N", "Y", "Y"));
            JsonObject data = new JsonObject();
            data.addProperty("pushToken", token);
            data.addProperty("operator", string(param, "operator"));
            return one("data", data);
        });
        shop.on("POST", "/token-status", call ->
                one("result", PUSH_AGREES.containsKey(string(call.json(), "pushToken")) ? 0 : 1));
        // Push agreements: kept per registered push token; an unknown token gets no list.
        shop.on("GET", "/push-agree", call -> pushAgrees(call.param("pushToken", "")));
        shop.on("POST", "/push-agree", call -> {
            JsonObject param = call.json();
            String token = string(param, "pushToken");
            Map<String, String> agrees = PUSH_AGREES.get(token);
            if (agrees != null && param.has("pushAgree") && param.get("pushAgree").isJsonArray()) {
                for (JsonElement agree : param.getAsJsonArray("pushAgree")) {
                    String type = string(agree.getAsJsonObject(), "type");
                    if (agrees.containsKey(type)) agrees.put(type, "Y".equals(string(agree.getAsJsonObject(), "agreeYn")) ? "Y" : "N");
                }
            }
            return pushAgrees(token);
        });

        // Mount location search (older screens' plain JSON GET): the catalogue's places of the group whose
        // name or address holds the keyword, as a raw array.
        shop.on("GET", "/Mount/Locations", call -> {
            String group = call.param("mountGroupSeq", "0");
            String keyword = call.param("keyword", "").trim().toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonElement element : shop.catalogue().getAsJsonArray("mountLocations")) {
                JsonObject place = element.getAsJsonObject();
                String name = string(place, "name"), address = string(place, "address");
                if (!string(place, "mountGroupSeq").equals(group)) continue;
                if (!name.toLowerCase(Locale.ROOT).contains(keyword) && !address.toLowerCase(Locale.ROOT).contains(keyword)) continue;
                JsonObject location = new JsonObject();
                location.addProperty("BranchName", name);
                location.addProperty("Address", address);
                found.add(location);
            }
            return found;
        });
        registerReview(shop);
        registerImageSearch(shop);
        shop.on("GET", "/Qna/Category", call -> qnaCategories(shop, call.param("classType", ""), call.param("highCode", "")));
        // The form's question (a form post): kept when its kinds are a group of qnaCategories and one of that group's
        // kinds and it has a title and contents. The form reads only the status: any 2xx is accepted, else it failed.
        shop.on("POST", "/Question/QuestionInsert", call -> {
            String title = call.param("Title", "").trim(), contents = call.param("Contents", "").trim();
            String kind = call.param("FaqSClassCd", "");
            boolean known = false;
            for (JsonElement sub : qnaCategories(shop, "S", call.param("FaqMClassCd", ""))) {
                known |= string(sub.getAsJsonObject(), "Cd").equals(kind);
            }
            if (!known || title.isEmpty() || contents.isEmpty()) return new ShopServer.Reply(400, failure("no such kind, title or contents"));
            Map<String, String> question = new LinkedHashMap<>();
            question.put("number", String.valueOf(NEXT.getAndIncrement()));
            question.put("kind", kind);
            question.put("title", title);
            question.put("contents", contents);
            question.put("custNo", call.param("CustNo", ""));
            synchronized (QUESTIONS) {
                QUESTIONS.add(question);
            }
            return new JsonObject();
        });

        // The settings' one-click payment row and its toggle, kept per access token (the Authorization header).
        shop.on("GET", "/hermes/flux/v1/app-settings", call -> {
            JsonObject oneClick = new JsonObject();
            oneClick.addProperty("oneClickPaymentEnabled", ONE_CLICK.getOrDefault(token(call), false));
            oneClick.addProperty("title", "One-click payment");
            oneClick.addProperty("description", "Pay with the saved card in one tap");
            return ShopServer.stargate(one("oneClickPayment", oneClick));
        });
        shop.on("POST", "/hermes/flux/v1/app-settings/one-click-payment-toggle", call -> {
            boolean on = "On".equals(string(call.json(), "feature"));
            ONE_CLICK.put(token(call), on);
            JsonObject result = new JsonObject();
            result.addProperty("feature", on ? "On" : "Off");
            result.addProperty("isOneClickPaymentEnabled", on);
            return ShopServer.stargate(result);
        });
    }

    private static String token(ShopServer.Call call) {
        String value = call.header("Authorization");
        return value == null ? "" : value;
    }

    /** The premium review's requests (StarGate envelope; the photo upload answers in the PDS one). */
    private static void registerReview(ShopServer shop) {
        // The reviewed item of an order: its name and image from the catalogue.
        shop.on("POST", "/hermes/flux/v1/feedback/item", call -> {
            JsonObject item = shop.item(string(call.json(), "itemNo"));
            if (item == null) return new ShopServer.Reply(200, failure("no such item"));
            JsonObject info = new JsonObject();
            info.addProperty("itemName", string(item, "name"));
            info.addProperty("itemImgUrl", image(item));
            info.addProperty("isDeliveryPoint", true);
            return ShopServer.stargate(info);
        });
        // The points an earlier review of the order gave; none before the first review.
        shop.on("GET", "/hermes/flux/v1/feedback/simple/evaluation-point/{contrNo}", call -> {
            JsonObject points = new JsonObject();
            JsonObject review = reviewOf(call.param("contrNo", ""));
            if (review != null) {
                points.add("totalPoint", review.get("totalPoint"));
                points.add("deliverySatisPoint", review.get("deliverySatisPoint"));
            }
            return ShopServer.stargate(points);
        });
        // A submitted review is kept (the item page's review list reads REVIEWS) and gets its number.
        shop.on("POST", "/hermes/flux/v1/feedback/premium", call -> {
            JsonObject review = call.json();
            if (shop.item(string(review, "itemNo")) == null) return new ShopServer.Reply(200, failure("no such item"));
            int number = NEXT.getAndIncrement();
            review.addProperty("pRvwNo", number);
            synchronized (REVIEWS) {
                REVIEWS.add(review);
            }
            return ShopServer.stargate(one("pRvwNo", number));
        });
        // A review photo (multipart: goodsNo, orderNo, site, slot and the file): kept, handed back as a URL.
        shop.on("POST", "/IH/ItemMediaUpload/UploadFeedbackMedia", call -> {
            Map<String, String> parts = multipart(call);
            String file = parts.get("file");
            if (file == null || file.isEmpty()) return new ShopServer.Reply(400, failure("no file"));
            String url = System.getProperty(ShopServer.SETTING) + "/feedback-media/" + parts.get("goodsNo") + "-"
                    + NEXT.getAndIncrement() + "-" + parts.get("slot") + ".jpg";
            MEDIA.put(url, file.length());
            return ShopServer.pds(one("url", url));
        });
    }

    /** The image search, a plain stand-in for the visual search engine: any picture finds the catalogue's items. */
    private static void registerImageSearch(ShopServer shop) {
        shop.on("POST", "/hermes/flux/v1/search/visual-search/items", call -> {
            JsonObject body = call.json();
            if (string(body, "imageBase64Str").isEmpty() && string(body, "sessionId").isEmpty()) {
                return new ShopServer.Reply(200, failure("no picture"));
            }
            JsonArray cards = new JsonArray();
            // Only the first page holds the same items; the engine stand-in finds no similar ones.
            if ("1".equals(body.has("page") ? string(body, "page") : "1")) {
                for (JsonObject item : shop.items()) cards.add(card(item));
            }
            JsonObject same = new JsonObject();
            same.addProperty("title", "Same items");
            same.add("itemList", cards);
            JsonObject result = new JsonObject();
            result.addProperty("sessionId", string(body, "sessionId").isEmpty() ? "visual-" + NEXT.getAndIncrement() : string(body, "sessionId"));
            result.add("sameItems", same);
            return ShopServer.stargate(result);
        });
    }

    /** A result item card: the item's name, link, image and price. */
    private static JsonObject card(JsonObject item) {
        JsonObject link = new JsonObject();
        link.addProperty("text", string(item, "name"));
        link.addProperty("link", "ralmelix://item?goodscode=" + string(item, "goodsCode"));
        link.addProperty("imageUrl", image(item));
        JsonObject price = new JsonObject();
        price.addProperty("binPrice", String.format(Locale.ROOT, "%,d", item.get("price").getAsLong()));
        price.addProperty("binPriceUnit", "원");
        JsonObject info = new JsonObject();
        info.add("item", link);
        info.add("price", price);
        JsonObject card = new JsonObject();
        card.addProperty("itemNo", string(item, "goodsCode"));
        card.add("commonItemInfo", info);
        return card;
    }

    /** An item's image, asked of this server (which has none to give), as the home's item cards name it. */
    private static String image(JsonObject item) {
        return System.getProperty(ShopServer.SETTING) + "/images/" + string(item, "goodsCode") + ".png";
    }

    private static JsonObject reviewOf(String contrNo) {
        synchronized (REVIEWS) {
            for (int i = REVIEWS.size() - 1; i >= 0; i--) {
                if (string(REVIEWS.get(i), "contrNo").equals(contrNo)) return REVIEWS.get(i);
            }
        }
        return null;
    }

    /** A multipart form's parts by name (a file part's value is its content). */
    private static Map<String, String> multipart(ShopServer.Call call) {
        Map<String, String> parts = new LinkedHashMap<>();
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return parts;
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "");
        for (String part : call.body.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headersEnd < 0 || nameAt < 0 || nameAt > headersEnd) continue;
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String value = part.substring(headersEnd + 4);
            parts.put(name, value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return parts;
    }

    /** A StarGate failure: a non-zero result code with its message. */
    private static JsonObject failure(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("resultCode", -1);
        reply.addProperty("message", message);
        return reply;
    }

    private static Map<String, String> agreements(String event, String order, String important) {
        Map<String, String> agrees = new LinkedHashMap<>();
        agrees.put(PUSH_TYPES[0], event);
        agrees.put(PUSH_TYPES[1], order);
        agrees.put(PUSH_TYPES[2], important);
        return new ConcurrentHashMap<>(agrees);
    }

    private static JsonObject pushAgrees(String token) {
        JsonObject reply = new JsonObject();
        Map<String, String> agrees = PUSH_AGREES.get(token);
        if (agrees == null) return reply;
        JsonArray list = new JsonArray();
        for (String type : PUSH_TYPES) {
            JsonObject agree = new JsonObject();
            agree.addProperty("type", type);
            agree.addProperty("agreeYn", agrees.get(type));
            list.add(agree);
        }
        reply.add("pushAgree", list);
        return reply;
    }

    /**
     * The customer center form's inquiry kinds (a raw array of Cd, CdNm and the Y/N flags the form reads): class type M
     * lists catalogue.json's qnaCategories, S the kinds under the group highCode names, each with its group's flags.
     */
    private static JsonArray qnaCategories(ShopServer shop, String classType, String highCode) {
        JsonArray found = new JsonArray();
        for (JsonElement element : shop.catalogue().getAsJsonArray("qnaCategories")) {
            JsonObject group = element.getAsJsonObject();
            if ("M".equals(classType)) found.add(qnaCategory(group, group));
            else if ("S".equals(classType) && string(group, "code").equals(highCode)) {
                for (JsonElement sub : group.getAsJsonArray("subs")) found.add(qnaCategory(sub.getAsJsonObject(), group));
            }
        }
        return found;
    }

    private static JsonObject qnaCategory(JsonObject entry, JsonObject group) {
        JsonObject category = new JsonObject();
        category.addProperty("Cd", string(entry, "code"));
        category.addProperty("CdNm", string(entry, "name"));
        category.addProperty("OrderGoodsYN", group.has("orderGoods") ? "Y" : "N");
        category.addProperty("EventFindYN", group.has("event") ? "Y" : "N");
        category.addProperty("FileUploadYN", group.has("photos") ? "Y" : "N");
        return category;
    }

    private static JsonObject one(String key, Object value) {
        JsonObject reply = new JsonObject();
        reply.add(key, ShopServer.GSON.toJsonTree(value));
        return reply;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
