// Shop server stand-in (see ShopServer): the access token every request needs first.
package shopserver;

import com.google.gson.JsonObject;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class AuthRoutes {
    /** The tokens handed out so far. */
    static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();

    static void register(ShopServer shop) {
        shop.on("POST", "/hermes/auth/v1/na/token/create-token", call -> {
            String token = UUID.randomUUID().toString();
            TOKENS.add(token);
            JsonObject data = new JsonObject();
            data.addProperty("accessToken", token);
            return ShopServer.stargate(data);
        });
    }
}
