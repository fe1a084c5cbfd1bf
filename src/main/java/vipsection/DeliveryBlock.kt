package vipsection

/**
 * The item page's delivery section data as the section dispatcher (ComposeLambdaDispatcher) hands it to
 * VipComposables.DeliverySection. Its callers read nothing from it beyond its type, so it holds nothing yet.
 */
class DeliveryBlock
