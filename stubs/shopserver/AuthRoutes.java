// Shop server stand-in (see ShopServer): the access token every request needs first, the auth log the app sends
// (sign-in, token errors) and the tracking cookie manager that hands out the tracking guids.
package shopserver;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class AuthRoutes {
    /** The tokens handed out so far. */
    static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();
    /** The tracking guids the cookie manager sets: a tracked client keeps the ones it sends back. */
    private static final String[] GUIDS = {"cguid", "pguid", "sguid"};

    static void register(ShopServer shop) {
        shop.on("POST", "/hermes/auth/v1/na/token/create-token", call -> {
            String token = UUID.randomUUID().toString();
            TOKENS.add(token);
            JsonObject data = new JsonObject();
            data.addProperty("accessToken", token);
            return ShopServer.stargate(data);
        });
        // The log is taken; the app reads nothing back.
        shop.on("PUT", "/hermes/auth/v1/na/tracking/auth-log", call -> ShopServer.stargate(new JsonObject()));
        // The guid sync (on start) and the login sync (after sign-in): the guids the client sent, new ones for those
        // it lacks, as cookies.
        shop.on("GET", "/cookiemanager/setguids/1/M1", AuthRoutes::setGuids);
        shop.on("GET", "/cookiemanager/setlogin/1", AuthRoutes::setGuids);
    }

    private static Object setGuids(ShopServer.Call call) {
        Map<String, String> sent = new LinkedHashMap<>();
        String cookie = call.header("Cookie");
        for (String pair : cookie == null ? new String[0] : cookie.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) sent.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
        }
        for (String name : GUIDS) {
            String guid = sent.getOrDefault(name, "");
            // A guid is 26 characters long, as the trackers check the cguid.
            if (guid.length() != 26) guid = UUID.randomUUID().toString().replace("-", "").substring(0, 26);
            call.exchange.getResponseHeaders().add("Set-Cookie", name + "=" + guid + "; path=/");
        }
        return new ShopServer.Reply(200, "");
    }
}
