// Shop server stand-in (see ShopServer): search. The result screen's browse, the search sheet's keyword
// suggestions and its keyword layer (recent, recommended and rank keywords, from what was searched), and the older
// search screens' /Search calls, all from catalogue.json.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class SearchRoutes {
    /** Cards on one page of the result screen (browse), and goods on one page of the older screen. */
    static final int PAGE_SIZE = 20;
    static final int OLD_PAGE_SIZE = 50;

    /** The sorts the result header offers: code and name; the first is the catalogue's own order. */
    static final String[][] SORTS = {{"recommend", "Recommended"}, {"price_asc", "Lowest price"}, {"price_desc", "Highest price"}};

    /** The recent keywords the search sheet saved (/rvh-gmkt/add/3), newest first. */
    static final List<String> RECENT = new CopyOnWriteArrayList<>();

    /** How often each keyword was searched (the result screen saves its keyword, /rvh-gmkt/add/3), for the rank keywords. */
    static final Map<String, Integer> SEARCHED = new ConcurrentHashMap<>();

    /** The keyword searched last, whose related items the keyword layer recommends. */
    static volatile String lastSearched;

    /** The rank keywords of the last keyword layer, in their order, for each one's change in rank. */
    static volatile List<String> lastRanks = List.of();

    /** Whether the result's prices include the delivery fee: the header switch's last choice (its link's deliveryFee). */
    static volatile boolean withDeliveryFee;

    static void register(ShopServer shop) {
        shop.on("POST", "/hermes/facade/v1/snowwhite/browse", call -> ShopServer.stargate(browse(shop, call.json())));
        shop.on("POST", "/hermes/flux/v1/gnb/keyword-autocomplete", call -> {
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            for (String name : suggestions(shop, call.param("keyword", ""))) {
                JsonObject row = new JsonObject();
                // "A": an auto-complete keyword, which the sheet's row describes as its search ("H" is a history keyword).
                row.addProperty("type", "A");
                row.addProperty("keyword", name);
                list.add(row);
            }
            // The sellers whose names hold the typed text, as suggested mini shops (the catalogue has no brands: the seller
            // stands as its shop's brand too), each with its shop page on the web site (m*.shop.example links open item pages).
            JsonArray shops = new JsonArray();
            String typed = call.param("keyword", "").trim().toLowerCase(Locale.ROOT);
            List<String> sellers = new ArrayList<>();
            for (JsonObject item : shop.items()) {
                String seller = item.get("seller").getAsString();
                if (!typed.isEmpty() && seller.toLowerCase(Locale.ROOT).contains(typed) && !sellers.contains(seller)) sellers.add(seller);
            }
            for (String seller : sellers) {
                JsonObject row = new JsonObject();
                row.addProperty("brandName", seller);
                row.addProperty("miniShopName", seller);
                row.addProperty("miniShopUrl", "https://shop.example/minishop?seller=" + encode(seller));
                shops.add(row);
            }
            data.addProperty("originalKeyword", call.param("keyword", ""));
            data.add("suggestMiniShopList", shops);
            data.add("suggestedKeywordList", list);
            return ShopServer.stargate(data);
        });
        shop.on("POST", "/hermes/facade/v1/gnb/favorite-keywords-and-banner", call -> {
            JsonObject data = new JsonObject();
            JsonArray recent = new JsonArray();
            for (String keyword : RECENT) {
                JsonObject row = new JsonObject();
                row.addProperty("keyword", keyword);
                row.addProperty("landingUrl", "api://search?keyword=" + encode(keyword));
                recent.add(row);
            }
            data.add("recentKeywords", recent);
            data.add("recommendKeywords", recommended(shop));
            data.add("rankKeywordsInfo", ranks(shop));
            return ShopServer.stargate(data);
        });
        shop.on("GET", "/rvh-gmkt/user/get/keyword-onoff", call -> ShopServer.pds(true));
        shop.on("GET", "/rvh-gmkt/user/set/keyword-onoff/{onoff}", call -> ShopServer.pds(new JsonObject()));
        shop.on("POST", "/rvh-gmkt/add/3", call -> {
            String keyword = text(call.json(), "hinfo");
            if (keyword != null && !keyword.isEmpty()) {
                RECENT.remove(keyword);
                RECENT.add(0, keyword);
                SEARCHED.merge(keyword, 1, Integer::sum);
                lastSearched = keyword;
            }
            return ShopServer.pds(new JsonObject());
        });
        shop.on("POST", "/rvh-gmkt/del/3", call -> {
            JsonElement body = com.google.gson.JsonParser.parseString(call.body.isBlank() ? "[]" : call.body);
            if (body.isJsonArray()) {
                for (JsonElement row : body.getAsJsonArray()) {
                    if (row.isJsonObject()) RECENT.remove(text(row.getAsJsonObject(), "hinfo"));
                }
            }
            return ShopServer.pds(new JsonObject());
        });

        // The older search screens (plain JSON, no envelope but the autocomplete's).
        shop.on("POST", "/Search/Search", call -> oldSearch(shop, call.json(), "http://" + call.header("Host")));
        shop.on("GET", "/Search/Related", call -> related(shop, shop.item(call.param("goodsCode", ""))));
        shop.on("POST", "/Search/SmartBox", call -> new JsonObject());
        shop.on("GET", "/Search/RecommendKeyword", call -> {
            JsonArray rows = new JsonArray();
            for (String name : suggestions(shop, call.param("keyword", ""))) {
                JsonObject row = new JsonObject();
                row.addProperty("Keyword", name);
                rows.add(row);
            }
            return rows;
        });
        shop.on("GET", "/Search/AutoComplete", call -> {
            JsonObject data = new JsonObject();
            data.add("SuggestKeywordList", ShopServer.array(suggestions(shop, call.param("keyword", ""))));
            return ShopServer.pds(data);
        });
    }

    /**
     * The keyword layer's recommended keywords: the names of the items in the categories of the last searched keyword's
     * matches that it does not match itself (none before a search).
     */
    static JsonArray recommended(ShopServer shop) {
        JsonArray rows = new JsonArray();
        String keyword = lastSearched;
        if (keyword == null) return rows;
        List<JsonObject> found = matches(shop, keyword, null);
        for (JsonObject item : shop.items()) {
            String category = item.get("category").getAsString();
            if (found.contains(item) || found.stream().noneMatch(match -> match.get("category").getAsString().equals(category))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("keyword", item.get("name").getAsString());
            rows.add(row);
        }
        return rows;
    }

    /**
     * The keyword layer's rank keywords: the searched keywords, the most searched first (then the one more items match),
     * at most ten, each with its change in rank since the last layer (up is positive; 0 for a new one).
     */
    static JsonObject ranks(ShopServer shop) {
        List<String> ranked = new ArrayList<>(SEARCHED.keySet());
        ranked.sort(Comparator.<String>comparingInt(SEARCHED::get).reversed()
                .thenComparing(Comparator.<String>comparingInt(keyword -> matches(shop, keyword, null).size()).reversed())
                .thenComparing(Comparator.naturalOrder()));
        if (ranked.size() > 10) ranked = ranked.subList(0, 10);
        JsonArray keywords = new JsonArray();
        for (int i = 0; i < ranked.size(); i++) {
            int before = lastRanks.indexOf(ranked.get(i));
            JsonObject row = new JsonObject();
            row.addProperty("rank", i + 1);
            row.addProperty("rankingFluctuation", before < 0 ? 0 : before - i);
            row.addProperty("keyword", ranked.get(i));
            keywords.add(row);
        }
        lastRanks = List.copyOf(ranked);
        JsonObject info = new JsonObject();
        info.add("keywords", keywords);
        return info;
    }

    /** The catalogue's items whose names hold the keyword (any case), in the order the sort code asks. */
    static List<JsonObject> matches(ShopServer shop, String keyword, String sort) {
        String wanted = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        if (wanted.isEmpty()) return found;
        for (JsonObject item : shop.items()) {
            if (item.get("name").getAsString().toLowerCase(Locale.ROOT).contains(wanted)) found.add(item);
        }
        Comparator<JsonObject> byPrice = Comparator.comparingLong(item -> item.get("price").getAsLong());
        if (sort != null && sort.endsWith("price_asc")) found.sort(byPrice);
        if (sort != null && sort.endsWith("price_desc")) found.sort(byPrice.reversed());
        return found;
    }

    /** Item names that hold the typed text, as suggestions (at most ten). */
    static List<String> suggestions(ShopServer shop, String typed) {
        List<String> names = new ArrayList<>();
        for (JsonObject item : matches(shop, typed, null)) {
            if (names.size() < 10) names.add(item.get("name").getAsString());
        }
        return names;
    }

    /**
     * The result screen's browse: the request's raw url (api://search?keyword=..&sort=..&p=..) or, for a
     * suggested keyword, its searchKeyword. The reply's one region holds the Header row (count, sorts), the
     * filter row, the banner rows of the matches' categories, the page's item cards and the Pagination row, or the
     * NoResult row when nothing matches.
     */
    static JsonObject browse(ShopServer shop, JsonObject request) {
        Map<String, String> query = new LinkedHashMap<>();
        String rawUrl = text(request, "rawUrl");
        if (rawUrl != null && rawUrl.contains("?")) {
            String raw = URI.create(rawUrl.replace(" ", "%20")).getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        if (query.containsKey("deliveryFee")) withDeliveryFee = "Y".equals(query.get("deliveryFee"));
        String keyword = query.getOrDefault("keyword", text(request, "searchKeyword"));
        String sort = query.getOrDefault("sort", SORTS[0][0]);
        int page = Math.max(1, parseInt(query.get("p"), 1));
        List<JsonObject> found = matches(shop, keyword, sort);
        // The picked filters (the filter row's links add them): a category, a price band (from minPrice, under maxPrice).
        String filters = "";
        for (String name : FILTERS) {
            if (query.containsKey(name)) filters += "&" + name + "=" + encode(query.get(name));
        }
        JsonObject filterRow = found.isEmpty() ? null : filterRow(shop, found, query, keyword, sort);
        found.removeIf(item -> !narrowedTo(item, query));

        JsonArray rows = new JsonArray();
        if (found.isEmpty()) {
            JsonObject noResult = model("NoResult");
            noResult.addProperty("keyword", keyword);
            JsonArray mainText = new JsonArray();
            JsonObject line = new JsonObject();
            line.addProperty("text", "No results for \"" + keyword + "\"");
            mainText.add(line);
            noResult.add("mainText", mainText);
            rows.add(row("NoResult", noResult));
        } else {
            JsonObject header = model("Header");
            header.addProperty("selectedKeyword", keyword);
            header.addProperty("totalCount", NumberFormat.getIntegerInstance(Locale.US).format(found.size()));
            header.addProperty("selectedSort", sort);
            JsonArray sorts = new JsonArray();
            for (String[] option : SORTS) {
                JsonObject sortRow = new JsonObject();
                sortRow.addProperty("code", option[0]);
                sortRow.add("name", link(option[1], searchLink(keyword, option[0], 1) + filters));
                sorts.add(sortRow);
            }
            header.add("sortTypeList", sorts);
            header.add("containDeliveryFee", deliveryFeeSwitch(keyword, sort, filters));
            rows.add(row("Header", header));
            rows.add(row("DynamicFilterM", filterRow));
            rows.addAll(banners(shop, found));
            int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
            int to = Math.min(found.size(), from + PAGE_SIZE);
            for (JsonObject item : found.subList(from, to)) rows.add(row("ItemCardGeneral", card(item)));
            JsonObject pagination = model("Pagination");
            pagination.addProperty("currentPageIndex", page);
            if (to < found.size()) pagination.add("nextPage", link(String.valueOf(page + 1), searchLink(keyword, sort, page + 1) + filters));
            rows.add(row("Pagination", pagination));
        }
        JsonObject module = new JsonObject();
        module.addProperty("id", 1);
        module.add("rows", rows);
        JsonArray modules = new JsonArray();
        modules.add(module);
        JsonObject region = new JsonObject();
        region.addProperty("id", 1);
        region.addProperty("name", "content");
        region.add("modules", modules);
        JsonArray regions = new JsonArray();
        regions.add(region);
        JsonObject data = new JsonObject();
        data.addProperty("requestId", text(request, "requestId"));
        data.add("regions", regions);
        return data;
    }

    /** The filters a result link may carry, in the order the links write them. */
    static final String[] FILTERS = {"category", "minPrice", "maxPrice"};

    /**
     * The result's filter row (DynamicFilterM), from the keyword's matches: a Category section with a chip per
     * category they are in (in the picked price band), and a Price section splitting their price range (in the picked
     * category) in two bands, under and from the middle, rounded down to a thousand. A chip's link searches again with
     * its filter added, or, once picked, without it.
     */
    static JsonObject filterRow(ShopServer shop, List<JsonObject> found, Map<String, String> query, String keyword, String sort) {
        Map<String, String> priced = new LinkedHashMap<>(query);
        priced.remove("category");
        Map<String, String> categorised = new LinkedHashMap<>(query);
        categorised.remove("minPrice");
        categorised.remove("maxPrice");
        JsonArray categories = new JsonArray();
        for (JsonElement element : shop.catalogue().getAsJsonArray("categories")) {
            String code = element.getAsJsonObject().get("categoryCode").getAsString();
            if (found.stream().noneMatch(item -> narrowedTo(item, priced) && item.get("category").getAsString().equals(code))) continue;
            categories.add(chip(element.getAsJsonObject().get("name").getAsString(), query, keyword, sort, "category", code, null));
        }
        JsonObject filter = model("DynamicFilterM");
        JsonArray sections = new JsonArray();
        sections.add(section("Category", categories));
        long low = found.stream().filter(item -> narrowedTo(item, categorised)).mapToLong(item -> item.get("price").getAsLong()).min().orElse(0);
        long high = found.stream().filter(item -> narrowedTo(item, categorised)).mapToLong(item -> item.get("price").getAsLong()).max().orElse(0);
        long middle = (low + high) / 2 / 1000 * 1000;
        if (middle > low) {
            JsonArray bands = new JsonArray();
            String shown = NumberFormat.getIntegerInstance(Locale.US).format(middle);
            bands.add(chip("Under " + shown, query, keyword, sort, "maxPrice", String.valueOf(middle), "minPrice"));
            bands.add(chip(shown + " and over", query, keyword, sort, "minPrice", String.valueOf(middle), "maxPrice"));
            sections.add(section("Price", bands));
        }
        filter.add("filterSections", sections);
        return filter;
    }

    /** The Banner rows of catalogue.json's searchBanners whose category holds a match: title (its landing link), description. */
    static JsonArray banners(ShopServer shop, List<JsonObject> found) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : shop.catalogue().getAsJsonArray("searchBanners")) {
            JsonObject entry = element.getAsJsonObject();
            if (found.stream().noneMatch(item -> item.get("category").equals(entry.get("category")))) continue;
            JsonObject banner = model("Banner");
            JsonObject title = link(entry.get("title").getAsString(), entry.get("link").getAsString());
            title.add("altText", entry.get("title"));
            banner.add("title", title);
            JsonObject description = new JsonObject();
            description.add("text", entry.get("description"));
            description.add("altText", entry.get("description"));
            banner.add("description", description);
            rows.add(row("Banner", banner));
        }
        return rows;
    }

    /** Whether the item passes the request's picked filters. */
    static boolean narrowedTo(JsonObject item, Map<String, String> query) {
        long price = item.get("price").getAsLong();
        return item.get("category").getAsString().equals(query.getOrDefault("category", item.get("category").getAsString()))
                && price >= parseInt(query.get("minPrice"), 0) && price < parseInt(query.get("maxPrice"), Integer.MAX_VALUE);
    }

    /** A filter chip setting name to value (and dropping the other band's bound, other); picked, it drops name. */
    private static JsonObject chip(String text, Map<String, String> query, String keyword, String sort, String name, String value, String other) {
        boolean picked = value.equals(query.get(name));
        Map<String, String> next = new LinkedHashMap<>(query);
        next.remove(other);
        if (picked) next.remove(name);
        else next.put(name, value);
        String link = searchLink(keyword, sort, 1);
        for (String filter : FILTERS) {
            if (next.containsKey(filter)) link += "&" + filter + "=" + encode(next.get(filter));
        }
        JsonObject chip = new JsonObject();
        chip.add("name", link(text, link));
        chip.addProperty("filterValue", name + "=" + value);
        chip.addProperty("isSelected", picked);
        chip.addProperty("isWhiteGroup", false);
        return chip;
    }

    private static JsonObject section(String name, JsonArray chips) {
        JsonObject section = new JsonObject();
        section.addProperty("name", name);
        section.addProperty("altText", name);
        section.add("filterItems", chips);
        return section;
    }

    /** An item card row's view model: the item's number, name and link, its price, and no options to pick first. */
    static JsonObject card(JsonObject item) {
        String goodsCode = item.get("goodsCode").getAsString();
        JsonObject card = model("ItemCardGeneral");
        card.addProperty("itemNo", goodsCode);
        card.addProperty("isOptionVisible", false);
        JsonObject info = new JsonObject();
        info.add("item", link(item.get("name").getAsString(), "https://m.shop.example/item?goodsCode=" + goodsCode));
        JsonObject price = new JsonObject();
        JsonObject amount = new JsonObject();
        amount.addProperty("text", won(item));
        price.add("price", amount);
        JsonObject unit = new JsonObject();
        unit.addProperty("text", "원");
        price.add("priceUnit", unit);
        info.add("price", price);
        card.add("commonItemInfo", info);
        return card;
    }

    /**
     * The older result screen's page: PageNo, TotalGoodsCount and its goods (name, price, link). The shop's search
     * ads (catalogue.json's searchAds) among them lead as the power click group (ListingItemGroup 6), the other goods
     * follow as general goods (4), the first row of each group marked; a goods row with other items of its category
     * names them as its related items (GroupInfo: their count and where they are read, /Search/Related).
     */
    static JsonObject oldSearch(ShopServer shop, JsonObject params, String base) {
        int page = Math.max(1, params.has("pageNo") ? params.get("pageNo").getAsInt() : 1);
        List<JsonObject> found = matches(shop, text(params, "primeKeyword"), text(params, "sortType"));
        // The category list page (LPActivity) asks for a large category's items (all of them without a keyword).
        String lcId = text(params, "lcId");
        if (lcId != null && !lcId.isEmpty()) {
            if (text(params, "primeKeyword") == null || text(params, "primeKeyword").trim().isEmpty()) found = new ArrayList<>(shop.items());
            found.removeIf(item -> !item.get("category").getAsString().equals(lcId));
        }
        List<JsonElement> ads = new ArrayList<>();
        shop.catalogue().getAsJsonArray("searchAds").forEach(ads::add);
        found.sort(Comparator.comparing(item -> !ads.contains(item.get("goodsCode"))));
        int from = Math.min(found.size(), (page - 1) * OLD_PAGE_SIZE);
        int to = Math.min(found.size(), from + OLD_PAGE_SIZE);
        JsonArray goods = new JsonArray();
        for (int i = from; i < to; i++) {
            JsonObject item = found.get(i);
            JsonObject row = new JsonObject();
            int group = ads.contains(item.get("goodsCode")) ? 6 : 4;
            row.addProperty("ListingItemGroup", group);
            row.addProperty("AnotherTypeStart", i == 0 || ads.contains(found.get(i - 1).get("goodsCode")) != (group == 6));
            int related = related(shop, item).getAsJsonArray("items").size();
            if (related > 0) {
                JsonObject groupInfo = new JsonObject();
                groupInfo.addProperty("ApiUrl", base + "/Search/Related?goodsCode=" + item.get("goodsCode").getAsString());
                groupInfo.addProperty("GroupItemCount", String.valueOf(related));
                row.add("GroupInfo", groupInfo);
            }
            row.addProperty("GoodsCode", item.get("goodsCode").getAsString());
            row.addProperty("GoodsName", item.get("name").getAsString());
            row.addProperty("SellPrice", item.get("price").getAsInt());
            row.addProperty("SalePrice", won(item));
            row.addProperty("LinkURL", "https://item.shop.example/Item?goodscode=" + item.get("goodsCode").getAsString());
            goods.add(row);
        }
        JsonObject result = new JsonObject();
        result.addProperty("PageNo", page);
        result.addProperty("TotalGoodsCount", found.size());
        result.addProperty("HasNext", to < found.size());
        result.addProperty("ResultItemViewStyle", "List");
        if (lcId != null && !lcId.isEmpty()) {
            result.addProperty("LcId", lcId);
            result.addProperty("LcIdName", ShopsRoutes.categoryName(shop, lcId));
        }
        result.add("SmartFinder", new JsonObject());
        result.add("Items", goods);
        return result;
    }

    /**
     * The header's delivery fee switch: on as last chosen; its link searches again with the other choice. The
     * catalogue's items carry no delivery fee, so their prices stay.
     */
    private static JsonObject deliveryFeeSwitch(String keyword, String sort, String filters) {
        JsonObject toggle = link("Delivery fee included", searchLink(keyword, sort, 1) + filters + "&deliveryFee=" + (withDeliveryFee ? "N" : "Y"));
        toggle.addProperty("altText", "Prices with delivery fee");
        JsonObject element = new JsonObject();
        element.add("toggle", toggle);
        element.addProperty("isSelected", withDeliveryFee);
        return element;
    }

    /** A goods row's related items (the older result's related items sheet): the other items of its category. */
    static JsonObject related(ShopServer shop, JsonObject goods) {
        JsonArray items = new JsonArray();
        for (JsonObject item : shop.items()) {
            if (goods == null || item.get("goodsCode").equals(goods.get("goodsCode")) || !item.get("category").equals(goods.get("category"))) continue;
            JsonObject row = new JsonObject();
            row.add("goodsCode", item.get("goodsCode"));
            row.add("goodsName", item.get("name"));
            row.addProperty("price", won(item));
            row.addProperty("linkUrl", "https://m.shop.example/item?goodsCode=" + item.get("goodsCode").getAsString());
            items.add(row);
        }
        JsonObject result = new JsonObject();
        if (goods != null) result.addProperty("title", ShopsRoutes.categoryName(shop, goods.get("category").getAsString()));
        result.add("items", items);
        return result;
    }

    private static String searchLink(String keyword, String sort, int page) {
        return "api://search?keyword=" + encode(keyword) + "&sort=" + sort + (page > 1 ? "&p=" + page : "");
    }

    private static String won(JsonObject item) {
        return NumberFormat.getIntegerInstance(Locale.US).format(item.get("price").getAsLong());
    }

    private static JsonObject model(String name) {
        JsonObject model = new JsonObject();
        model.addProperty("modelName", name);
        return model;
    }

    private static JsonObject row(String designName, JsonObject viewModel) {
        JsonObject row = new JsonObject();
        row.addProperty("designName", designName);
        row.add("viewModel", viewModel);
        return row;
    }

    private static JsonObject link(String text, String link) {
        JsonObject data = new JsonObject();
        data.addProperty("text", text);
        data.addProperty("link", link);
        return data;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String encode(String value) {
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }
}
