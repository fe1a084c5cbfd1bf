/*
 * Holds endpoint base addresses computed once when the class initializes. Both URLs come from the
 * same gmApiUrl call, and the two instances carry no state of their own.
 */
package com.ebay.kr.ralmelix.main.repository;

public final class RalmelixMainEndpoints {

    public static final String baseUrl;

    public static final String stargateUrl;

    public static final RalmelixMainEndpoints defaultInstance;

    public static final RalmelixMainEndpoints alternateInstance;

    static {
        baseUrl = com.ebay.kr.gmarket.common.g0_2.gmApiUrl();
        stargateUrl = com.ebay.kr.gmarket.common.g0_2.gmApiUrl();
        defaultInstance = new RalmelixMainEndpoints();
        alternateInstance = new RalmelixMainEndpoints();
    }
}
