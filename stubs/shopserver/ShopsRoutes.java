// Shop server stand-in (see ShopServer): the smile delivery shop (home, best, category listing, keyword search
// with its filters, group items, suggestions), the express shop's suggestions, the category screen's category list, the older
// category page's list and best items, and live commerce.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class ShopsRoutes {
    static void register(ShopServer shop) {
        shop.on("GET", "/hermes/facade/v1/smile-delivery/home", call -> {
            JsonArray sections = new JsonArray();
            for (JsonObject item : smileDelivery(shop)) {
                JsonObject row = new JsonObject();
                row.add("item", card(item));
                JsonObject section = new JsonObject();
                section.addProperty("type", "ITEM");
                section.add("data", row);
                sections.add(section);
            }
            JsonObject data = new JsonObject();
            data.add("sections", sections);
            // The shop's urgent notice (catalogue.json's smileDeliveryNotice), shown over the home.
            data.add("popupNotice", shop.catalogue().get("smileDeliveryNotice"));
            return ShopServer.stargate(data);
        });
        shop.on("GET", "/hermes/flux/v1/smile-delivery/best", call -> {
            JsonArray items = new JsonArray();
            for (JsonObject item : byPriceDescending(smileDelivery(shop))) items.add(card(item));
            JsonObject data = new JsonObject();
            data.add("items", items);
            return ShopServer.stargate(data);
        });
        shop.on("GET", "/hermes/facade/v1/smile-delivery/listing/{categoryCode}", call -> ShopServer.stargate(filtered(shop, call)));
        shop.on("GET", "/hermes/facade/v1/smile-delivery/search/{keyword}", call -> ShopServer.stargate(filtered(shop, call)));
        shop.on("GET", "/hermes/facade/v1/smile-delivery/group-items/{groupNo}", call -> {
            List<JsonObject> group = new ArrayList<>();
            for (JsonObject item : smileDelivery(shop)) {
                if (item.has("groupNo") && item.get("groupNo").getAsString().equals(call.param("groupNo", ""))) {
                    group.add(goods(item));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("groupItemCount", group.size());
            data.add("items", ShopServer.array(group));
            return ShopServer.stargate(data);
        });
        // The suggestions come as a plain array (no envelope): the catalogue's item names holding the typed
        // text, then (type C) the categories of those items.
        shop.on("GET", "/hermes/flux/v1/smile-delivery/suggest-keyword", call ->
                suggestions(shop, smileDelivery(shop), call.param("keyword", "")));
        shop.on("GET", "/hermes/flux/v1/express-shop/suggest-keyword", call ->
                suggestions(shop, shop.items(), call.param("keyword", "")));
        shop.on("GET", "/hermes/facade/v1/cpp/categories", call -> ShopServer.stargate(categoryList(shop)));
        // The older category page (CppActivity, PDS replies): a large category's list (the category with its item
        // count) and its best items, dearest first.
        shop.on("GET", "/Category/CppCategoryList", call -> {
            String code = call.param("lcId", "");
            JsonArray list = new JsonArray();
            JsonObject category = new JsonObject();
            category.addProperty("CategoryId", code);
            category.addProperty("CategoryNm", categoryName(shop, code));
            category.addProperty("CategoryLevel", "1");
            category.addProperty("CategoryCount", inCategory(shop, code).size());
            if (!inCategory(shop, code).isEmpty()) list.add(category);
            JsonObject data = new JsonObject();
            data.addProperty("CPPTitle", categoryName(shop, code));
            data.add("CategoryList", list);
            return ShopServer.pds(data);
        });
        shop.on("GET", "/Category/CppBestList", call -> {
            JsonArray best = new JsonArray();
            for (JsonObject item : byPriceDescending(inCategory(shop, call.param("lcId", "")))) {
                JsonObject row = new JsonObject();
                row.addProperty("GoodsCode", item.get("goodsCode").getAsString());
                row.addProperty("GoodsName", item.get("name").getAsString());
                row.addProperty("SellPrice", item.get("price").getAsInt());
                best.add(row);
            }
            return ShopServer.pds(best);
        });
        // Live commerce: the broadcasts' items, the best first by price.
        shop.on("GET", "/hermes/flux/v1/home-shopping/best", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (var element : shop.catalogue().getAsJsonArray("broadcasts")) {
                JsonObject broadcast = element.getAsJsonObject();
                JsonObject item = shop.item(broadcast.get("goodsCode").getAsString());
                if (item == null) continue;
                JsonObject row = new JsonObject();
                row.add("item", broadcastItem(item));
                rows.add(row);
            }
            rows.sort((a, b) -> Long.compare(b.getAsJsonObject("item").get("price").getAsLong(),
                    a.getAsJsonObject("item").get("price").getAsLong()));
            JsonObject data = new JsonObject();
            data.add("syroTroBestItemList", ShopServer.array(rows));
            return ShopServer.stargate(data);
        });
        // The player's broadcast: its item (the one it sells) as the represented item.
        shop.on("GET", "/hermes/flux/v1/home-shopping/broadcast", call -> {
            JsonObject broadcast = broadcast(shop, call.param("companyId", ""), call.param("broadcastSeq", ""));
            if (broadcast == null) return new ShopServer.Reply(404, ShopServer.stargate(null));
            JsonObject represent = new JsonObject();
            represent.add("item", broadcastItem(shop.item(broadcast.get("goodsCode").getAsString())));
            JsonObject data = new JsonObject();
            data.add("representItem", represent);
            return ShopServer.stargate(data);
        });
    }

    /** The broadcast of a company with that number, null when the catalogue has none. */
    private static JsonObject broadcast(ShopServer shop, String companyId, String seq) {
        for (var element : shop.catalogue().getAsJsonArray("broadcasts")) {
            JsonObject broadcast = element.getAsJsonObject();
            if (broadcast.get("companyId").getAsString().equals(companyId)
                    && broadcast.get("broadcastSeq").getAsString().equals(seq)) return broadcast;
        }
        return null;
    }

    /** A broadcast's item as the live commerce rows read it. */
    private static JsonObject broadcastItem(JsonObject item) {
        JsonObject row = new JsonObject();
        row.addProperty("no", item.get("goodsCode").getAsString());
        row.addProperty("name", item.get("name").getAsString());
        row.addProperty("price", item.get("price").getAsLong());
        return row;
    }

    /** The catalogue's items that the smile delivery shop sells (its "smileDelivery" list), each with its group and adult check page. */
    static List<JsonObject> smileDelivery(ShopServer shop) {
        List<JsonObject> items = new ArrayList<>();
        for (var element : shop.catalogue().getAsJsonArray("smileDelivery")) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject item = shop.item(entry.get("goodsCode").getAsString());
            if (item == null) continue;
            item = item.deepCopy();
            if (entry.has("groupNo")) item.add("groupNo", entry.get("groupNo"));
            // An adult-only item: its adult check page (the member site's, for the item).
            if (entry.has("adultOnly")) item.addProperty("adultCheckUrl", "https://my.shop.example/adult/check?goodsCode=" + entry.get("goodsCode").getAsString());
            items.add(item);
        }
        // A grouped item's row offers its group (the group sheet) by the group's size.
        for (JsonObject item : items) {
            if (!item.has("groupNo")) continue;
            int size = 0;
            for (JsonObject other : items) {
                if (other.has("groupNo") && other.get("groupNo").equals(item.get("groupNo"))) size++;
            }
            item.addProperty("groupItemCount", size);
        }
        return items;
    }

    /** The catalogue's items of a category. */
    private static List<JsonObject> inCategory(ShopServer shop, String code) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : shop.items()) {
            if (item.get("category").getAsString().equals(code)) items.add(item);
        }
        return items;
    }

    private static List<JsonObject> byPriceDescending(List<JsonObject> items) {
        List<JsonObject> sorted = new ArrayList<>(items);
        sorted.sort((a, b) -> Long.compare(b.get("price").getAsLong(), a.get("price").getAsLong()));
        return sorted;
    }

    /** An item card as the smile delivery home and best lists read it. */
    private static JsonObject card(JsonObject item) {
        JsonObject card = new JsonObject();
        card.addProperty("itemNo", item.get("goodsCode").getAsString());
        card.addProperty("itemName", item.get("name").getAsString());
        card.addProperty("sellPrice", String.format(Locale.ROOT, "%,d", item.get("price").getAsLong()));
        // The item's page, which a tapped card opens: the corner home opens a web link in its web screen
        // (WelmeTecCornerHomeFragment.openUrl), so the card names the page by the app's own item link.
        card.addProperty("landingUrl", "ralmelix://item?goodsCode=" + item.get("goodsCode").getAsString());
        // The cart button hands this flag on as whether the item opens its option sheet (GlobalCartManager's
        // hasOption): an item with options to choose from; another goes straight into the cart.
        card.addProperty("isWelmeTec", item.getAsJsonArray("options").size() > 1);
        // An adult-only item's cart tap sends a guest to its adult check page instead.
        card.addProperty("isAdultOnly", item.has("adultCheckUrl"));
        if (item.has("adultCheckUrl")) card.add("adultCheckUrl", item.get("adultCheckUrl"));
        return card;
    }

    /** A goods row as the smile delivery lists and the group sheet read it. */
    private static JsonObject goods(JsonObject item) {
        JsonObject goods = new JsonObject();
        goods.addProperty("goodsCode", item.get("goodsCode").getAsString());
        goods.addProperty("goodsName", item.get("name").getAsString());
        goods.addProperty("name", item.get("name").getAsString());
        goods.addProperty("price", item.get("price").getAsDouble());
        goods.addProperty("landingUrl", "https://m.shop.example/item?goodsCode=" + item.get("goodsCode").getAsString());
        goods.addProperty("isShowBuyCount", false);
        if (item.has("groupNo")) {
            goods.addProperty("groupNo", item.get("groupNo").getAsLong());
            goods.addProperty("groupItemCount", item.get("groupItemCount").getAsLong());
        }
        return goods;
    }

    /** The smile delivery items of a category (all when empty) whose names hold the keyword (any when empty). */
    private static List<JsonObject> matching(ShopServer shop, String category, String keyword) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : smileDelivery(shop)) {
            boolean inCategory = category.isEmpty() || item.get("category").getAsString().equals(category);
            boolean named = item.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
            if (inCategory && named) found.add(item);
        }
        return found;
    }

    /**
     * A listing or search request's page: the items of its category and keyword, narrowed to the picked brands
     * (sdBrandSeqs; the sellers stand as the brands), with the filter set the filter drawer shows: the categories
     * and brands of the keyword's items, the picked ones selected.
     */
    private static JsonObject filtered(ShopServer shop, ShopServer.Call call) {
        String category = call.param("categoryCode", "");
        List<String> brands = List.of(call.param("sdBrandSeqs", "").split(","));
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject item : matching(shop, category, call.param("keyword", ""))) {
            if (brands.contains("") || brands.contains(item.get("seller").getAsString())) goods.add(goods(item));
        }
        JsonArray categories = new JsonArray();
        JsonArray sellers = new JsonArray();
        List<String> listed = new ArrayList<>();
        for (JsonObject item : matching(shop, "", call.param("keyword", ""))) {
            String code = item.get("category").getAsString();
            String seller = item.get("seller").getAsString();
            if (!listed.contains(code)) categories.add(filter(code, categoryName(shop, code), code.equals(category)));
            if (!listed.contains(seller)) sellers.add(filter(seller, seller, brands.contains(seller)));
            listed.add(code);
            listed.add(seller);
        }
        JsonObject filterSet = new JsonObject();
        filterSet.add("categories", categories);
        filterSet.add("brands", sellers);
        JsonObject data = result(goods);
        data.add("filterSet", filterSet);
        return data;
    }

    private static JsonObject filter(String code, String name, boolean selected) {
        JsonObject filter = new JsonObject();
        filter.addProperty("code", code);
        filter.addProperty("name", name);
        filter.addProperty("isSelected", selected);
        return filter;
    }

    /** One page holding every match; no count (nothing found) gives the screens' no-result row. */
    private static JsonObject result(List<JsonObject> goods) {
        JsonObject data = new JsonObject();
        data.addProperty("pageNo", 1);
        data.addProperty("pageSize", goods.size());
        if (!goods.isEmpty()) data.addProperty("totalResultCount", goods.size());
        data.add("items", ShopServer.array(goods));
        return data;
    }

    private static JsonArray suggestions(ShopServer shop, List<JsonObject> items, String typed) {
        JsonArray rows = new JsonArray();
        String text = typed.trim().toLowerCase(Locale.ROOT);
        if (text.isEmpty()) return rows;
        List<String> categories = new ArrayList<>();
        for (JsonObject item : items) {
            String name = item.get("name").getAsString();
            if (!name.toLowerCase(Locale.ROOT).contains(text)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("keyword", name);
            row.addProperty("exposeText", name);
            row.addProperty("type", "K");
            rows.add(row);
            String category = item.get("category").getAsString();
            if (!categories.contains(category)) categories.add(category);
        }
        for (String code : categories) {
            JsonObject row = new JsonObject();
            row.addProperty("keyword", typed.trim());
            row.addProperty("exposeText", categoryName(shop, code));
            row.addProperty("type", "C");
            row.addProperty("categoryCode", code);
            rows.add(row);
        }
        return rows;
    }

    static String categoryName(ShopServer shop, String code) {
        for (var element : shop.catalogue().getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("categoryCode").getAsString().equals(code)) return category.get("name").getAsString();
        }
        return code;
    }

    /** The category screen's list: each catalogue category with one tab naming its items, each with its search. */
    private static JsonObject categoryList(ShopServer shop) {
        JsonArray list = new JsonArray();
        long seq = 1;
        for (var element : shop.catalogue().getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            String code = category.get("categoryCode").getAsString();
            JsonArray elements = new JsonArray();
            for (JsonObject item : shop.items()) {
                if (!item.get("category").getAsString().equals(code)) continue;
                JsonObject entry = new JsonObject();
                entry.addProperty("name", item.get("name").getAsString());
                entry.addProperty("categoryCode", code);
                // The result screen's search for the entry: its name, narrowed to its category (as the browse reads it).
                entry.addProperty("searchQuery", "api://search?keyword=" + SearchRoutes.encode(entry.get("name").getAsString()) + "&category=" + code);
                elements.add(entry);
            }
            JsonObject tab = new JsonObject();
            tab.addProperty("name", category.get("name").getAsString());
            tab.addProperty("categoryCode", code);
            tab.addProperty("keyword", category.get("name").getAsString());
            tab.add("categoryElements", elements);
            JsonArray tabs = new JsonArray();
            tabs.add(tab);
            JsonObject row = new JsonObject();
            row.addProperty("seq", seq++);
            row.addProperty("name", category.get("name").getAsString());
            row.add("categoryTabs", tabs);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("categoryList", list);
        return data;
    }
}
