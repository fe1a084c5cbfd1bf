// Shop server stand-in (see ShopServer): the signed-in member's calls after the login page: its login
// cookies, its member context and the IM session (buyerSid) the messaging suite signs in with. The access token
// its login cookies are asked with (the one the login page handed) is the signed-in member's from then on.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class MemberRoutes {
    /** The IM sessions handed out so far. */
    static final Set<String> IM_SESSIONS = ConcurrentHashMap.newKeySet();
    /** The signed-in members' Authorization values. */
    private static final Set<String> SIGNED_IN = ConcurrentHashMap.newKeySet();

    /** Whether [call] comes from a signed-in member. */
    static boolean signedIn(ShopServer.Call call) {
        return SIGNED_IN.contains(String.valueOf(call.header("Authorization")));
    }

    static void register(ShopServer shop) {
        shop.on("GET", "/hermes/auth/v1/login/get-login-cookie", call -> {
            SIGNED_IN.add(String.valueOf(call.header("Authorization")));
            JsonObject data = new JsonObject();
            JsonArray cookies = new JsonArray();
            cookies.add("user_name=member; path=/");
            data.add("cookies", cookies);
            return ShopServer.stargate(data);
        });
        shop.on("GET", "/hermes/auth/v1/security/get-member-context", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("name", "Made-up Buyer");
            data.addProperty("loginType", 1);
            data.addProperty("simpleBuyer", false);
            data.addProperty("gmktCustType", "M");
            return ShopServer.stargate(data);
        });
        // One session per asked type; only the IM session ("im") is known.
        shop.on("POST", "/hermes/auth/v1/session/create-session", call -> {
            JsonArray sessions = new JsonArray();
            JsonArray types = call.json().getAsJsonArray("sessionTypes");
            for (int i = 0; types != null && i < types.size(); i++) {
                String type = types.get(i).getAsString();
                JsonObject sessionData = new JsonObject();
                sessionData.addProperty("isSuccess", "im".equals(type));
                if ("im".equals(type)) {
                    String sid = UUID.randomUUID().toString();
                    IM_SESSIONS.add(sid);
                    sessionData.addProperty("buyerSid", sid);
                }
                JsonObject session = new JsonObject();
                session.addProperty("sessionType", type);
                session.add("sessionData", sessionData);
                sessions.add(session);
            }
            return ShopServer.stargate(sessions);
        });
    }
}
