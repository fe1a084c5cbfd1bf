/*
 * Keeps the premium review base URL, read once from gmApiUrl when the class initializes, and one
 * shared stateless instance.
 */
package com.ebay.kr.ralmelix.premium_review.repository;

public final class PremiumEndpoints {

    public static final String baseUrl;

    public static final PremiumEndpoints defaultInstance;

    static {
        baseUrl = com.ebay.kr.gmarket.common.g0_2.gmApiUrl();
        defaultInstance = new PremiumEndpoints();
    }
}
