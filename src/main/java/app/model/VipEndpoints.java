package app.model;

public final class VipEndpoints {
    public static final String vipBaseUrl = "https://api.shop.example/hermes/flux/v1/vip/";
    public static final String facadeBaseUrl = "https://api.shop.example/hermes/facade/v1/";
    public static final VipEndpoints primary = new VipEndpoints();
    public static final VipEndpoints secondary = new VipEndpoints();
}
