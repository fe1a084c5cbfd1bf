package vipsection

/**
 * The item page's coupon section data as the section dispatcher (ComposeLambdaDispatcher) hands it to
 * VipComposables.CouponSection. It holds the section's title and lines (SectionBlock).
 */
class CouponBlock : SectionBlock()
