package com.ebay.kr.expressshop.corner;

/**
 * The express shop corner screen's injector, which the activity component
 * (com.ebay.kr.ralmelix.apps.AppComponent) implements; it declares no members.
 */
public interface ExpressShopCornerActivityInjector {
}
