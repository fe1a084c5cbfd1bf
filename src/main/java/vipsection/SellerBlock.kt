package vipsection

/**
 * The item page's seller section data as the section dispatcher (ComposeLambdaDispatcher) hands it to
 * VipComposables.SellerSection. Its callers read nothing from it beyond its type, so it holds nothing yet.
 */
class SellerBlock
