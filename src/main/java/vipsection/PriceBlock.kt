package vipsection

/**
 * The item page's price section data as the section dispatcher (ComposeLambdaDispatcher) hands it to
 * VipComposables.PriceSection. It holds the section's title and lines (SectionBlock).
 */
class PriceBlock : SectionBlock()
