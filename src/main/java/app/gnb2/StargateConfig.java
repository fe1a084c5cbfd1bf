/*
 * Holds one shared instance and the gateway's base address constant.
 */
package app.gnb2;

public final class StargateConfig {

    public static final StargateConfig INSTANCE = new StargateConfig();

    public static final String BASE_URL = "https://gateway.example";
}
