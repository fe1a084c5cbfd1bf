package vipsection

/**
 * The item page's coupon section data as the section dispatcher (ComposeLambdaDispatcher) hands it to
 * VipComposables.CouponSection. Its callers read nothing from it beyond its type, so it holds nothing yet.
 */
class CouponBlock
