// Shop server stand-in (see ShopServer): the item page (an item by goods code, its reviews and Q&A), add to cart
// (the item page's and the cart gateway's) with the cart kept in memory and the header's cart count, and the item
// cards' favourites kept in memory.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class ItemRoutes {
    private static final String VIP = "/hermes/flux/v1/vip";

    /** The cart: quantity by goods code, in the order first added. */
    private static final Map<String, Integer> cart = new LinkedHashMap<>();
    static final Set<String> favourites = new LinkedHashSet<>();

    private ItemRoutes() {
    }

    static void register(ShopServer shop) {
        shop.on("GET", VIP + "/item/{itemNo}", call -> item(shop, call.param("itemNo", "")));
        shop.on("GET", VIP + "/item-lite/{itemNo}", call -> item(shop, call.param("itemNo", "")));
        shop.on("POST", VIP + "/add-cart", call -> addCart(shop, call.json()));
        shop.on("POST", VIP + "/add-cart-simple", call -> addCart(shop, call.json()));
        shop.on("GET", "/hermes/flux/v1/cart/count-all", call -> ShopServer.stargate(count()));
        registerCartGateway(shop);
        // The pages named by a word come before the first page's routes, which would take the word for an item.
        shop.on("GET", VIP + "/review/general/{itemNo}", call -> reviews(shop, call.param("itemNo", ""), "GENERAL_REVIEW", false));
        shop.on("GET", VIP + "/review/premium/{itemNo}", call -> reviews(shop, call.param("itemNo", ""), "PREMIUM_REVIEW", false));
        shop.on("GET", VIP + "/review/{itemNo}/{baseItemNo}", call -> reviews(shop, call.param("itemNo", ""), "PREMIUM_REVIEW", true));
        shop.on("GET", VIP + "/qna/all/{itemNo}", call -> questions(shop, call.param("itemNo", ""), ""));
        shop.on("GET", VIP + "/qna/{itemNo}/{baseItemNo}", call -> questions(shop, call.param("itemNo", ""), call.param("baseItemNo", "")));
        shop.on("GET", "/hermes/facade/v1/favorite/add-item/{goodsNo}", call -> favourite(call.param("goodsNo", ""), true));
        shop.on("POST", "/hermes/facade/v1/favorite/delete-item/{goodsNo}", call -> favourite(call.param("goodsNo", ""), false));
    }

    /** The item page of a catalogue item; an unknown code gets the page's error reply (data.resultCode/errorCode). */
    private static JsonObject item(ShopServer shop, String goodsCode) {
        JsonObject item = shop.item(goodsCode);
        JsonObject data = new JsonObject();
        if (item == null) {
            data.addProperty("resultCode", 404);
            data.addProperty("errorCode", 404);
            data.addProperty("message", "No item " + goodsCode);
            return ShopServer.stargate(data);
        }
        String name = item.get("name").getAsString();
        long price = item.get("price").getAsLong();
        String image = item.has("image") ? item.get("image").getAsString() : "http://localhost/img/" + goodsCode + ".png";

        JsonObject category = new JsonObject();
        category.addProperty("lCategoryCode", item.get("category").getAsString());
        JsonObject commonItem = new JsonObject();
        commonItem.addProperty("itemNo", goodsCode);
        commonItem.add("categoryCode", category);
        JsonObject context = new JsonObject();
        context.add("item", commonItem);
        context.addProperty("qnaEmptyType", "NONE");
        data.add("commonContext", context);

        JsonObject tracking = new JsonObject();
        tracking.addProperty("itemName", name);
        tracking.addProperty("itemImage", image);
        tracking.addProperty("itemPrice", price);
        data.add("tracking", tracking);

        JsonObject seller = new JsonObject();
        seller.addProperty("name", item.get("seller").getAsString());
        seller.addProperty("landingUrl", "");
        seller.add("tracking", new JsonObject());
        JsonObject review = new JsonObject();
        review.addProperty("averagePoint", 4.5);
        review.addProperty("count", reviewsOf(shop, goodsCode).size());
        JsonObject popup = new JsonObject();
        popup.add("title", new JsonArray());
        review.add("popup", popup);
        review.add("tracking", new JsonObject());
        JsonObject buy = new JsonObject();
        buy.addProperty("text", "");
        JsonObject top = new JsonObject();
        top.add("miniShop", seller);
        top.addProperty("origin", "");
        top.add("review", review);
        top.addProperty("itemName", name);
        top.add("buy", buy);
        top.add("share", new JsonObject());

        JsonObject priceText = new JsonObject();
        priceText.addProperty("text", String.format("%,d", price));
        // The price row draws a display text at its size (TextSpanUtils: 12 sp when the reply gives none).
        priceText.addProperty("size", 24);
        JsonArray priceTexts = new JsonArray();
        priceTexts.add(priceText);
        JsonObject standard = new JsonObject();
        standard.add("finalExposurePrice", priceTexts);
        standard.addProperty("isSyroTroSpecialPrice", false);
        standard.add("reward", new JsonObject());
        JsonObject priceRow = new JsonObject();
        priceRow.addProperty("type", "STANDARD");
        priceRow.add("standard", standard);

        // The picture row (ItemMainImageResponse): the item's picture, described by its name, above the title.
        JsonObject picture = new JsonObject();
        picture.addProperty("url", image);
        picture.addProperty("altText", name);
        JsonArray pictures = new JsonArray();
        pictures.add(picture);
        JsonObject pictureRow = new JsonObject();
        pictureRow.add("images", pictures);

        JsonArray modules = new JsonArray();
        modules.add(module("PRODUCTIMG_NORMAL", pictureRow));
        modules.add(module("PRODUCTINFO_TOP", top));
        modules.add(module("PRICE", priceRow));
        modules.add(module("TAB", tabs(shop, goodsCode)));
        JsonObject page = new JsonObject();
        page.add("moduleList", modules);
        data.add("page", page);

        // The option sheet's selection: one selection option of the catalogue's values, and the order's item (the cart line's item).
        JsonArray values = new JsonArray();
        for (JsonElement option : item.getAsJsonArray("options")) {
            JsonObject value = new JsonObject();
            value.addProperty("optionNo", option.getAsJsonObject().get("optionNo").getAsLong());
            value.addProperty("optionValue", option.getAsJsonObject().get("name").getAsString());
            value.addProperty("stock", 99);
            values.add(value);
        }
        JsonObject selection = new JsonObject();
        selection.addProperty("optionName", "Option");
        selection.add("optionList", values);
        JsonObject selectionOption = new JsonObject();
        selectionOption.addProperty("optionType", "SELECTION");
        selectionOption.add("optionSelection", selection);
        JsonArray options = new JsonArray();
        options.add(selectionOption);
        JsonObject option = new JsonObject();
        option.addProperty("itemNo", goodsCode);
        option.add("optionList", options);
        data.add("option", option);
        JsonObject order = new JsonObject();
        order.addProperty("itemNo", goodsCode);
        data.add("order", order);
        data.add("bottomLayer", footer(goodsCode, name));
        return ShopServer.stargate(data);
    }

    /** The option area's footer (FooterResponse): the item's cart and buy buttons, each with its words. */
    private static JsonObject footer(String goodsCode, String name) {
        JsonArray buttons = new JsonArray();
        buttons.add(footerButton(goodsCode, "CART", "NORMAL_CART", "Add to cart", name));
        buttons.add(footerButton(goodsCode, "CHECKOUT", "NORMAL_CHECKOUT", "Buy now", name));
        JsonObject footer = new JsonObject();
        footer.add("buttons", buttons);
        JsonObject layer = new JsonObject();
        layer.addProperty("sectionType", "BOTTOM_LAYER");
        layer.add("sectionData", footer);
        return layer;
    }

    private static JsonObject footerButton(String goodsCode, String category, String type, String word, String name) {
        JsonObject text = new JsonObject();
        text.addProperty("text", word);
        JsonArray texts = new JsonArray();
        texts.add(text);
        JsonObject button = new JsonObject();
        button.addProperty("connectionKey", category + "_" + goodsCode);
        button.addProperty("categoryType", category);
        button.addProperty("type", type);
        button.add("text", texts);
        button.addProperty("altText", word + ": " + name);
        button.addProperty("isSelected", false);
        return button;
    }

    /** The page's tab row: the review tab and the Q&A tab, each with its title and the item's count. */
    private static JsonObject tabs(ShopServer shop, String goodsCode) {
        JsonArray tabs = new JsonArray();
        tabs.add(tab("REVIEW", "Reviews", reviewsOf(shop, goodsCode).size()));
        tabs.add(tab("QNA", "Q&A", rowsOf(shop, "questions", goodsCode).size()));
        JsonObject row = new JsonObject();
        row.add("tabs", tabs);
        return row;
    }

    private static JsonObject tab(String tabType, String title, int count) {
        JsonObject tab = new JsonObject();
        tab.addProperty("tabType", tabType);
        tab.addProperty("title", title);
        tab.addProperty("count", String.valueOf(count));
        return tab;
    }

    private static JsonObject module(String templateCode, JsonObject sectionData) {
        JsonObject section = new JsonObject();
        section.addProperty("sectionType", templateCode);
        section.add("sectionData", sectionData);
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject module = new JsonObject();
        module.addProperty("moduleId", templateCode);
        module.addProperty("templateCode", templateCode);
        module.add("data", sections);
        return module;
    }

    /**
     * The cart gateway's add (`CartApi`, `CartService`: the list screens' cart buttons, the smile delivery corner's
     * among them): its request carries the same lines, which go into the same cart.
     */
    private static void registerCartGateway(ShopServer shop) {
        shop.on("POST", "/hermes/flux/v1/cart/add-cart", call -> addCart(shop, call.json()));
    }

    /** Adds each requested line to the cart; a code the catalogue lacks fails the whole request. */
    private static synchronized JsonObject addCart(ShopServer shop, JsonObject request) {
        JsonObject data = new JsonObject();
        JsonArray items = request.has("items") ? request.getAsJsonArray("items") : new JsonArray();
        for (JsonElement line : items) {
            JsonObject row = line.getAsJsonObject();
            String itemNo = row.has("itemNo") ? row.get("itemNo").getAsString() : "";
            if (shop.item(itemNo) == null) {
                data.addProperty("isSuccess", false);
                data.addProperty("message", "No item " + itemNo);
                return ShopServer.stargate(data);
            }
        }
        for (JsonElement line : items) {
            JsonObject row = line.getAsJsonObject();
            int quantity = row.has("quantity") && !row.get("quantity").isJsonNull() ? row.get("quantity").getAsInt() : 1;
            cart.merge(row.get("itemNo").getAsString(), quantity, Integer::sum);
        }
        data.addProperty("isSuccess", !items.isEmpty());
        data.add("summary", ShopServer.GSON.toJsonTree(count()));
        return ShopServer.stargate(data);
    }

    /** The header's count: how many lines the cart holds. */
    private static synchronized Map<String, Object> count() {
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("totalCnt", cart.size());
        return count;
    }

    private static List<JsonObject> reviewsOf(ShopServer shop, String goodsCode) {
        return rowsOf(shop, "reviews", goodsCode);
    }

    private static List<JsonObject> rowsOf(ShopServer shop, String key, String goodsCode) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray all = shop.catalogue().getAsJsonArray(key);
        if (all == null) return rows;
        for (JsonElement row : all) {
            if (row.getAsJsonObject().get("goodsCode").getAsString().equals(goodsCode)) rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    /**
     * The item's premium reviews (its catalogue reviews not marked `general`) or its general ones, as one review
     * section of the given type (sections: [{sectionType, sectionData}]); the first page also has the TABS section
     * (the premium and the general tab with their counts), the SUMMARY section (the average point of all its
     * reviews) and the REVIEW_DETAIL_EMPTY section (the texts of a list without reviews).
     */
    private static JsonObject reviews(ShopServer shop, String goodsCode, String sectionType, boolean firstPage) {
        List<JsonObject> all = reviewsOf(shop, goodsCode);
        JsonArray detail = new JsonArray();
        int generalCount = 0;
        float points = 0;
        for (JsonObject row : all) {
            boolean general = row.has("general") && row.get("general").getAsBoolean();
            if (general) generalCount++;
            points += row.get("point").getAsFloat();
            if (general != sectionType.equals("GENERAL_REVIEW")) continue;
            JsonObject review = new JsonObject();
            review.addProperty("point", row.get("point").getAsFloat());
            review.addProperty("content", row.get("text").getAsString());
            // The review row (app.review.ui.ReviewViewHolder) shows the title line: the review's text.
            review.addProperty("title", row.get("text").getAsString());
            review.addProperty("writer", row.get("writer").getAsString());
            review.addProperty("isBlocked", false);
            detail.add(review);
        }
        JsonObject reply = sections(sectionType, detail, null);
        if (firstPage) {
            JsonArray tabs = new JsonArray();
            tabs.add(reviewTab("Premium reviews ", all.size() - generalCount));
            tabs.add(reviewTab("General reviews ", generalCount));
            JsonObject tabsData = new JsonObject();
            tabsData.add("tabs", tabs);
            reply.getAsJsonArray("sections").add(section("TABS", tabsData));
            float average = all.isEmpty() ? 0 : points / all.size();
            JsonObject summary = new JsonObject();
            summary.addProperty("avgStarPoint", average);
            summary.addProperty("averagePointFormat", String.format(Locale.US, "%.1f", average));
            reply.getAsJsonArray("sections").add(section("SUMMARY", summary));
            JsonObject empty = new JsonObject();
            empty.addProperty("description", "No reviews yet.");
            empty.addProperty("subDescription", "Reviews appear here once buyers write them.");
            reply.getAsJsonArray("sections").add(section("REVIEW_DETAIL_EMPTY", empty));
        }
        return ShopServer.stargate(reply);
    }

    private static JsonObject section(String sectionType, JsonObject sectionData) {
        JsonObject section = new JsonObject();
        section.addProperty("sectionType", sectionType);
        section.add("sectionData", sectionData);
        return section;
    }

    private static JsonObject reviewTab(String title, int count) {
        JsonObject tab = new JsonObject();
        tab.addProperty("title", title);
        tab.addProperty("count", count);
        return tab;
    }

    /**
     * The questions of the item's goods named by baseItemNo (the item itself when it is not one of its goods), with
     * their answers, as one QNA_DETAIL section, and the page info: the item's goods (its catalogue `goods`, else the
     * item alone), that goods marked selected.
     */
    private static JsonObject questions(ShopServer shop, String itemNo, String baseItemNo) {
        JsonObject item = shop.item(itemNo);
        List<String> goods = new ArrayList<>();
        if (item != null && item.has("goods")) {
            for (JsonElement code : item.getAsJsonArray("goods")) goods.add(code.getAsString());
        } else {
            goods.add(itemNo);
        }
        String goodsCode = goods.contains(baseItemNo) ? baseItemNo : itemNo;
        JsonArray goodsList = new JsonArray();
        for (String code : goods) {
            JsonObject row = shop.item(code);
            JsonObject entry = new JsonObject();
            entry.addProperty("sectionCode", code);
            entry.addProperty("position", goodsList.size());
            entry.addProperty("title", row != null ? row.get("name").getAsString() : code);
            entry.addProperty("imageUrl", row != null && row.has("image") ? row.get("image").getAsString() : "http://localhost/img/" + code + ".png");
            entry.addProperty("selected", code.equals(goodsCode));
            goodsList.add(entry);
        }
        JsonArray detail = new JsonArray();
        int wno = 1;
        for (JsonObject row : rowsOf(shop, "questions", goodsCode)) {
            JsonObject question = new JsonObject();
            question.addProperty("wno", wno++);
            question.addProperty("id", row.get("writer").getAsString());
            question.addProperty("date", "2026-01-01");
            question.addProperty("title", row.get("question").getAsString());
            question.addProperty("content", row.get("question").getAsString());
            JsonObject reply = new JsonObject();
            reply.addProperty("date", "2026-01-02");
            reply.addProperty("content", row.get("answer").getAsString());
            question.add("reply", reply);
            question.addProperty("isSecret", false);
            question.addProperty("isOpenPossible", true);
            question.addProperty("status", "ANSWERED");
            detail.add(question);
        }
        JsonObject reply = sections("QNA_DETAIL", detail, true);
        JsonObject pageInfo = new JsonObject();
        pageInfo.add("goodsList", goodsList);
        reply.add("pageInfo", pageInfo);
        return ShopServer.stargate(reply);
    }

    private static JsonObject sections(String sectionType, JsonArray detail, Boolean isSuccess) {
        JsonObject page = new JsonObject();
        page.addProperty("currentPageNo", 1);
        page.addProperty("maxPageNo", 1);
        page.addProperty("pageSize", Math.max(1, detail.size()));
        page.add("detail", detail);
        JsonObject section = new JsonObject();
        section.addProperty("sectionType", sectionType);
        section.add("sectionData", page);
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject data = new JsonObject();
        data.add("sections", sections);
        if (isSuccess != null) data.addProperty("isSuccess", isSuccess);
        return data;
    }

    /** Adds or removes a favourite item; the reply carries the item's favourite state. */
    private static synchronized JsonObject favourite(String goodsCode, boolean add) {
        if (add) favourites.add(goodsCode);
        else favourites.remove(goodsCode);
        JsonObject state = new JsonObject();
        state.addProperty("goodsCode", goodsCode);
        state.addProperty("isFavorite", favourites.contains(goodsCode));
        JsonObject result = new JsonObject();
        result.addProperty("resultCode", 0);
        result.add("data", state);
        return ShopServer.stargate(result);
    }
}
