// Shop server stand-in (see ShopServer): the live commerce corner's home page, its live broadcasts (the catalogue's
// broadcasts, each on air) with their companies and items.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class CornerRoutes {
    static void register(ShopServer shop) {
        // The corner home (isHomeTab=false) and the home tab's corner answer alike: one live broadcasts section.
        shop.on("GET", "/hermes/flux/v1/home-shopping/home", call -> {
            JsonArray contents = new JsonArray();
            for (var element : shop.catalogue().getAsJsonArray("broadcasts")) {
                JsonObject broadcast = element.getAsJsonObject();
                JsonObject item = shop.item(broadcast.get("goodsCode").getAsString());
                if (item == null) continue;
                contents.add(liveBroadcast(broadcast, item));
            }
            JsonObject section = new JsonObject();
            section.add("contents", contents);
            JsonObject live = new JsonObject();
            live.addProperty("sectionType", "HOME_LIVE_BROADCASTS");
            live.add("section", section);
            JsonArray body = new JsonArray();
            body.add(live);
            JsonObject data = new JsonObject();
            data.add("bodyInfo", body);
            return ShopServer.stargate(data);
        });
    }

    /** A LIVE_BROADCAST entry: the broadcast (its number, on air), its company and the item it sells (its page as landing). */
    private static JsonObject liveBroadcast(JsonObject broadcast, JsonObject item) {
        JsonObject seq = new JsonObject();
        seq.addProperty("seq", broadcast.get("broadcastSeq").getAsInt());
        seq.addProperty("videoType", "ON_AIR");
        JsonObject company = new JsonObject();
        company.addProperty("id", broadcast.get("companyId").getAsString());
        company.addProperty("name", broadcast.get("companyId").getAsString());
        JsonObject goods = new JsonObject();
        goods.addProperty("no", item.get("goodsCode").getAsString());
        goods.addProperty("name", item.get("name").getAsString());
        goods.addProperty("price", item.get("price").getAsLong());
        goods.addProperty("landingUrl", "https://m.shop.example/item?goodsCode=" + item.get("goodsCode").getAsString());
        JsonObject entry = new JsonObject();
        entry.addProperty("contentType", "LIVE_BROADCAST");
        entry.add("broadcast", seq);
        entry.add("company", company);
        entry.add("item", goods);
        return entry;
    }
}
