/*
 * Holds three gateway base URL constants, all set to the same address, plus three distinct
 * instances of this class, which has no instance state.
 */
package app.config;

public final class StargateEndpoints {

    public static final String PRIMARY = "https://gateway.shop.example";

    public static final String SECONDARY = "https://gateway.shop.example";

    public static final String TERTIARY = "https://gateway.shop.example";

    public static final StargateEndpoints PRIMARY_INSTANCE = new StargateEndpoints();

    public static final StargateEndpoints SECONDARY_INSTANCE = new StargateEndpoints();

    public static final StargateEndpoints TERTIARY_INSTANCE = new StargateEndpoints();
}
