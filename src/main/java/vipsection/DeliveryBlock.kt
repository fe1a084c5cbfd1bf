package vipsection

/**
 * The item page's delivery section data as the section dispatcher (ComposeLambdaDispatcher) hands it to
 * VipComposables.DeliverySection. It holds the section's title and lines (SectionBlock).
 */
class DeliveryBlock : SectionBlock()
