// Shop server stand-in (see ShopServer): the live commerce corner tabs' timetable (a date's broadcasts, from the
// catalogue's "broadcasts" and its "timetable" day, hours and broadcast on air), the item alarms set from its rows
// (kept in memory) and the alarm tab's list of them.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

final class LiveTabRoutes {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.ROOT);

    static void register(ShopServer shop) {
        Set<String> alarms = ConcurrentHashMap.newKeySet();
        // The timetable of a date (yyyy-MM-dd, as the app asks it): the week around the catalogue's day as the date
        // list, and the date's broadcasts by hour, earlier ones before that day, the rest after it. The broadcast the
        // catalogue names on air ("onAir") has this machine's hour as its hour: on the catalogue's day it is the live one.
        shop.on("GET", "/hermes/flux/v1/home-shopping/broadcast/time-table", call -> {
            JsonObject timetable = shop.catalogue().getAsJsonObject("timetable");
            LocalDate today = LocalDate.parse(timetable.get("today").getAsString(), DAY);
            String date = call.param("date", "").replace("-", "");
            String companyId = call.param("companyId", "");
            String now = String.format(Locale.ROOT, "%02d", LocalTime.now().getHour());
            TreeMap<String, JsonArray> byHour = new TreeMap<>();
            JsonArray live = new JsonArray();
            for (var element : shop.catalogue().getAsJsonArray("broadcasts")) {
                JsonObject broadcast = element.getAsJsonObject();
                if (!broadcast.get("date").getAsString().equals(date)) continue;
                if (!companyId.isEmpty() && !broadcast.get("companyId").getAsString().equals(companyId)) continue;
                JsonObject item = shop.item(broadcast.get("goodsCode").getAsString());
                if (item == null) continue;
                String seq = broadcast.get("broadcastSeq").getAsString();
                boolean onAir = seq.equals(timetable.get("onAir").getAsString());
                String hour = onAir ? now : timetable.getAsJsonObject("hours").get(seq).getAsString();
                JsonObject row = new JsonObject();
                row.add("item", item(item, alarms));
                if (onAir && today.format(DAY).equals(date)) {
                    live.add(live(row, broadcast, LocalDate.now(), hour));
                    continue;
                }
                byHour.computeIfAbsent(hour, h -> new JsonArray()).add(row);
            }
            List<JsonObject> groups = new ArrayList<>();
            byHour.forEach((hour, rows) -> {
                JsonObject group = new JsonObject();
                group.addProperty("hour", hour);
                group.add("broadcastTimeTable", rows);
                groups.add(group);
            });
            JsonArray dates = new JsonArray();
            for (int offset = -3; offset <= 3; offset++) {
                LocalDate day = today.plusDays(offset);
                JsonObject row = new JsonObject();
                row.addProperty("day", String.valueOf(day.getDayOfMonth()));
                row.addProperty("weekDay", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ROOT));
                row.addProperty("originDate", day.toString());
                dates.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("dateTableList", dates);
            if (live.size() > 0) data.add("liveBroadcastTimeTableList", live);
            boolean before = !date.isEmpty() && LocalDate.parse(date, DAY).isBefore(today);
            data.add(before ? "beforeBroadcastTimeTableList" : "afterBroadcastTimeTableList", ShopServer.array(groups));
            return ShopServer.stargate(data);
        });
        // The alarm tab: the items whose alarms are set, as its management list, and their broadcasts by date.
        shop.on("GET", "/hermes/flux/v1/home-shopping/alarm", call -> {
            JsonArray alarmItems = new JsonArray();
            TreeMap<String, JsonArray> byDate = new TreeMap<>();
            for (var element : shop.catalogue().getAsJsonArray("broadcasts")) {
                JsonObject broadcast = element.getAsJsonObject();
                JsonObject item = shop.item(broadcast.get("goodsCode").getAsString());
                if (item == null || !alarms.contains(item.get("goodsCode").getAsString())) continue;
                JsonObject row = new JsonObject();
                row.add("item", item(item, alarms));
                alarmItems.add(row);
                byDate.computeIfAbsent(broadcast.get("date").getAsString(), d -> new JsonArray()).add(row);
            }
            JsonArray schedules = new JsonArray();
            byDate.forEach((date, rows) -> {
                JsonObject group = new JsonObject();
                group.addProperty("broadcastDisplayText", LocalDate.parse(date, DAY).toString());
                group.add("broadcasts", rows);
                schedules.add(group);
            });
            JsonObject management = new JsonObject();
            management.add("alarmItems", alarmItems);
            JsonObject broadcasts = new JsonObject();
            broadcasts.add("alarmBroadcastSchedules", schedules);
            JsonObject data = new JsonObject();
            data.add("alarmBroadcastArea", broadcasts);
            data.add("alarmManagementArea", management);
            return ShopServer.stargate(data);
        });
        // A row's alarm button: sets (AlarmApi.addAlarmItem) or clears (SyroTroApi.deleteAlarmItem) the item's alarm.
        shop.on("POST", "/hermes/flux/v1/home-shopping/alarm/item", call -> {
            alarms.add(call.json().get("itemNo").getAsString());
            return ShopServer.stargate(new JsonObject());
        });
        shop.on("DELETE", "/hermes/flux/v1/home-shopping/alarm/items", call -> {
            alarms.remove(call.param("itemNo", ""));
            return ShopServer.stargate(new JsonObject());
        });
    }

    /** The live row: the broadcast on air (from this hour's start today to the next hour) and its company, with its item. */
    private static JsonObject live(JsonObject row, JsonObject broadcast, LocalDate day, String hour) {
        DateTimeFormatter time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        var start = day.atTime(Integer.parseInt(hour), 0);
        JsonObject onAir = new JsonObject();
        onAir.addProperty("seq", broadcast.get("broadcastSeq").getAsInt());
        onAir.addProperty("videoType", "ON_AIR");
        onAir.addProperty("startDateTime", start.format(time));
        onAir.addProperty("endDateTime", start.plusHours(1).format(time));
        JsonObject company = new JsonObject();
        company.addProperty("id", broadcast.get("companyId").getAsString());
        company.addProperty("name", broadcast.get("companyId").getAsString());
        JsonObject companyInfo = new JsonObject();
        companyInfo.add("company", company);
        row.add("broadcast", onAir);
        row.add("companyInfo", companyInfo);
        return row;
    }

    /** A broadcast's item as the timetable rows read it (its page as its landing), alarmed when its alarm is set. */
    private static JsonObject item(JsonObject item, Set<String> alarms) {
        JsonObject row = new JsonObject();
        row.addProperty("no", item.get("goodsCode").getAsString());
        row.addProperty("name", item.get("name").getAsString());
        row.addProperty("price", item.get("price").getAsLong());
        row.addProperty("landingUrl", "https://m.shop.example/item?goodsCode=" + item.get("goodsCode").getAsString());
        row.addProperty("isAlarmed", alarms.contains(item.get("goodsCode").getAsString()));
        return row;
    }
}
