/*
 * Holds base URLs as constants. vipBaseUrl is built from gmApiUrl() when the class is initialised,
 * and primary and secondary are two distinct instances.
 */
package app.model;

public final class VipEndpoints {
    public static final String vipBaseUrl = com.ebay.kr.gmarket.common.g0_2.gmApiUrl() + "/hermes/flux/v1/vip/";
    public static final String facadeBaseUrl = "https://api.shop.example/hermes/facade/v1/";
    public static final VipEndpoints primary = new VipEndpoints();
    public static final VipEndpoints secondary = new VipEndpoints();
}
