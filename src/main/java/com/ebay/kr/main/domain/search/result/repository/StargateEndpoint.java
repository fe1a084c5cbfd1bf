/*
 * Holds the API base URL, computed once at class initialization, and a shared instance.
 */
package com.ebay.kr.main.domain.search.result.repository;

public final class StargateEndpoint {
    public static final String baseUrl = com.ebay.kr.gmarket.common.g0_2.gmApiUrl();
    public static final StargateEndpoint instance = new StargateEndpoint();
}
