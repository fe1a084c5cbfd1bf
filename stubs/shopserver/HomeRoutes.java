// Shop server stand-in (see ShopServer): the main screen's start requests: the navigation bar's centre area,
// the app info, the home's section list (catalogue.json's sections) and a section's page (its items as item cards),
// the home's basic info (with the floating button and circle ad of catalogue.json's homeFloating) and its search bar's
// welcome area; and the side menu's list (the catalogue's categories as its groups) and its Smile Club banner.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

final class HomeRoutes {
    /** Where a section's page is asked for (the sections hand it out as their pageApiUrl). */
    static final String PAGE_PATH = "/hermes/facade/v1/na/section-page";

    static void register(ShopServer shop) {
        // No speech bubble, animated or fixed icon: the centre area stays as drawn.
        shop.on("GET", "/hermes/flux/v1/gnb/bottom", call -> ShopServer.stargate(new JsonObject()));
        // No popups, update notice or URL rules.
        shop.on("GET", "/hermes/facade/v1/mapp/app-info", call -> ShopServer.stargate(new JsonObject()));
        shop.on("GET", "/hermes/facade/v1/na/sections", call -> ShopServer.stargate(sections(shop)));
        shop.on("POST", PAGE_PATH, call -> {
            JsonObject request = JsonParser.parseString(call.json().get("sectionPageApiData").getAsString()).getAsJsonObject();
            return ShopServer.stargate(page(shop, request.get("sectionSeq").getAsInt(), "http://" + call.header("Host")));
        });
        registerWelcome(shop);
        registerMenu(shop);
    }

    /**
     * The side menu's two requests, read as they come (no StarGate wrapper): its list ([drawer]) and its Smile Club
     * banner. The stand-in's members are no Smile Club members and the catalogue names no banner: none is shown.
     */
    private static void registerMenu(ShopServer shop) {
        shop.on("GET", "/Drawer/Menu", call -> drawer(shop));
        shop.on("GET", "/Banner/SmileClub", call -> {
            JsonObject banner = new JsonObject();
            banner.addProperty("IsMember", false);
            banner.addProperty("IsShowBanner", false);
            return banner;
        });
    }

    /**
     * The side menu's category groups: one per catalogue category (its code and name); as the catalogue has no finer
     * categories, an open group lists the category's items, each opening its item page. No services or customer
     * center: the catalogue names none.
     */
    private static JsonObject drawer(ShopServer shop) {
        JsonArray groups = new JsonArray();
        for (JsonElement element : shop.catalogue().getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            JsonArray rows = new JsonArray();
            for (JsonObject item : shop.items()) {
                if (!item.get("category").equals(category.get("categoryCode"))) continue;
                JsonObject row = new JsonObject();
                row.add("Code", item.get("goodsCode"));
                row.add("Name", item.get("name"));
                row.addProperty("LinkURL", itemLink(item));
                rows.add(row);
            }
            JsonObject group = new JsonObject();
            group.addProperty("Code", category.get("categoryCode").getAsInt());
            group.add("Name", category.get("name"));
            group.add("LargeCategoryList", rows);
            groups.add(group);
        }
        JsonObject drawer = new JsonObject();
        drawer.add("GroupCategoryInfo", groups);
        return drawer;
    }

    /** The home's basic info and the search bar's welcome area (the signed-in member's or the signed-out one). */
    private static void registerWelcome(ShopServer shop) {
        shop.on("GET", "/hermes/facade/v1/home/basic-info", call -> ShopServer.stargate(basicInfo(shop)));
        shop.on("GET", "/hermes/facade/v1/home/welcome-area", call -> ShopServer.stargate(welcomeArea(shop, MemberRoutes.signedIn(call))));
    }

    /**
     * The home's basic info: the server's time, on the stand-in's day (the catalogue's timetable.today, as the live
     * tabs read it) at this machine's time of day, and the floating button and circle ad ([floating]). No intro or
     * background animation.
     */
    private static JsonObject basicInfo(ShopServer shop) {
        LocalDate today = LocalDate.parse(shop.catalogue().getAsJsonObject("timetable").get("today").getAsString(),
                DateTimeFormatter.BASIC_ISO_DATE);
        LocalDateTime now = LocalDateTime.of(today, LocalTime.now().withNano(0));
        JsonObject info = floating(shop);
        info.addProperty("serverTime", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        info.addProperty("serverTimeMs", String.valueOf(now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        return info;
    }

    /**
     * The search bar's rolling keywords: for a signed-in member first the names of the items it keeps as favourites
     * (recommended keywords, which the search box hands to the search sheet), then for everyone the catalogue's
     * category names.
     */
    private static JsonObject welcomeArea(ShopServer shop, boolean member) {
        JsonArray slots = new JsonArray();
        if (member) {
            for (String goodsCode : ItemRoutes.favourites) {
                JsonObject item = shop.item(goodsCode);
                if (item != null) slots.add(slot(item.get("name").getAsString(), "recommend"));
            }
        }
        for (JsonElement category : shop.catalogue().getAsJsonArray("categories")) {
            slots.add(slot(category.getAsJsonObject().get("name").getAsString(), null));
        }
        JsonObject searchBar = new JsonObject();
        searchBar.add("slots", slots);
        JsonObject data = new JsonObject();
        data.add("searchBar", searchBar);
        return data;
    }

    private static JsonObject slot(String keyword, String type) {
        JsonObject searchKeyword = new JsonObject();
        searchKeyword.addProperty("keyword", keyword);
        if (type != null) searchKeyword.addProperty("keywordType", type);
        JsonObject slot = new JsonObject();
        slot.add("searchKeyword", searchKeyword);
        return slot;
    }

    /** The home tabs: one per catalogue section, the first the default; each names its page's request. */
    private static JsonObject sections(ShopServer shop) {
        JsonArray list = new JsonArray();
        for (var element : shop.catalogue().getAsJsonArray("sections")) {
            JsonObject section = element.getAsJsonObject();
            int seq = section.get("sectionSeq").getAsInt();
            JsonObject pageData = new JsonObject();
            pageData.addProperty("sectionSeq", seq);
            pageData.add("pageTypeSeq", section.get("pageTypeSeq"));
            JsonObject tab = new JsonObject();
            tab.addProperty("sectionSeq", seq);
            tab.addProperty("sectionContentSeq", seq);
            tab.add("sectionNm", section.get("title"));
            tab.addProperty("priority", list.size());
            tab.addProperty("isDefault", list.size() == 0);
            tab.addProperty("isUse", true);
            tab.add("pageTypeSeq", section.get("pageTypeSeq"));
            tab.addProperty("pageApiUrl", PAGE_PATH);
            tab.addProperty("pageApiData", pageData.toString());
            list.add(tab);
        }
        JsonObject data = new JsonObject();
        data.add("sectionList", list);
        return data;
    }

    /**
     * A section's page: its catalogue items as one list module of item cards (name, image, price, the item's page as
     * landing; the images are asked of this server, which has none to give). A section without items has no page to
     * show.
     */
    private static JsonObject page(ShopServer shop, int sectionSeq, String base) {
        JsonArray cards = new JsonArray();
        for (JsonObject item : shop.items()) {
            if (item.get("section").getAsInt() != sectionSeq) continue;
            JsonObject price = new JsonObject();
            price.add("priceText", text(NumberFormat.getNumberInstance(Locale.US).format(item.get("price").getAsLong())));
            price.add("priceSuffixText", text("won"));
            // No membership price: the tag has no image, and its alt text (which the card's price row needs) is empty.
            JsonObject membershipTag = new JsonObject();
            membershipTag.addProperty("altText", "");
            price.add("membershipTag", membershipTag);
            JsonObject image = new JsonObject();
            image.addProperty("imageUrl", base + "/images/" + item.get("goodsCode").getAsString() + ".png");
            JsonObject card = new JsonObject();
            card.add("itemNo", item.get("goodsCode"));
            card.add("itemName", item.get("name"));
            card.add("itemCardImage", image);
            card.add("itemPrice", price);
            JsonObject landing = new JsonObject();
            landing.addProperty("landingUrl", itemLink(item));
            card.add("landingAction", landing);
            cards.add(card);
        }
        JsonArray pages = new JsonArray();
        if (cards.size() > 0) {
            JsonObject tab = new JsonObject();
            tab.add("components", cards);
            JsonArray tabs = new JsonArray();
            tabs.add(tab);
            JsonObject template = new JsonObject();
            template.add("tabs", tabs);
            JsonObject module = new JsonObject();
            module.addProperty("moduleSeq", 1);
            module.addProperty("templateCode", "V2_LIST_A");
            module.add("templateModel", template);
            JsonArray modules = new JsonArray();
            modules.add(module);
            JsonObject page = new JsonObject();
            page.addProperty("pageSeq", 1);
            page.add("modules", modules);
            pages.add(page);
        }
        JsonObject data = new JsonObject();
        data.addProperty("sectionSeq", sectionSeq);
        data.add("pages", pages);
        return data;
    }

    /**
     * The basic info's floating parts: the home's floating button (homeFloating.button) and its circle ad
     * (homeFloating.adCircle), each with its text and landing on its catalogue item's page. No pictures: this
     * server has none to give, so the app draws the buttons' placeholders.
     */
    static JsonObject floating(ShopServer shop) {
        JsonObject spec = shop.catalogue().getAsJsonObject("homeFloating");
        JsonObject info = new JsonObject();
        JsonObject button = new JsonObject();
        button.add("animatedImageAltText", spec.getAsJsonObject("button").get("text"));
        button.addProperty("landingUrl", itemLink(spec.getAsJsonObject("button")));
        info.add("homeFloatingButton", button);
        JsonObject adCircle = new JsonObject();
        adCircle.add("accessText", spec.getAsJsonObject("adCircle").get("text"));
        adCircle.addProperty("landingUrl", itemLink(spec.getAsJsonObject("adCircle")));
        info.add("adCircleFloating", adCircle);
        return info;
    }

    private static String itemLink(JsonObject entry) {
        return "https://m.shop.example/item?goodsCode=" + entry.get("goodsCode").getAsString();
    }

    private static JsonObject text(String text) {
        JsonObject display = new JsonObject();
        display.addProperty("text", text);
        return display;
    }
}
