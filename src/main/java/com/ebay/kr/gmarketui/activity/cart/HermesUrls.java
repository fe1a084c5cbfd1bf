/*
 * Holds the Hermes API base address and a shared singleton instance.
 */
package com.ebay.kr.gmarketui.activity.cart;

public final class HermesUrls {
    public static final String baseUrl = "https://api.shop.example/hermes/";
    public static final HermesUrls instance = new HermesUrls();
}
