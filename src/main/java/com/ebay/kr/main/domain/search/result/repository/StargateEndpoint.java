package com.ebay.kr.main.domain.search.result.repository;

/**
 * Holds the base URL constant and a single shared instance.
 */
public final class StargateEndpoint {
    public static final String baseUrl = "https://api.shop.example";
    public static final StargateEndpoint instance = new StargateEndpoint();
}
