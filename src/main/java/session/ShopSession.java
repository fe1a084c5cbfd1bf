package session;

/**
 * The shop id of this run, taken from the shared tracker's configuration at start-up ("" when it
 * has none).
 */
public final class ShopSession {
    public static String shopId = "";

    private ShopSession() {
    }
}
