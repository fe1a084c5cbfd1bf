package vipsection

/**
 * The item page's seller section data as the section dispatcher (ComposeLambdaDispatcher) hands it to
 * VipComposables.SellerSection. It holds the section's title and lines (SectionBlock).
 */
class SellerBlock : SectionBlock()
