package vipsection

/**
 * The item page's price section data as the section dispatcher (ComposeLambdaDispatcher) hands it to
 * VipComposables.PriceSection. Its callers read nothing from it beyond its type, so it holds nothing yet.
 */
class PriceBlock
