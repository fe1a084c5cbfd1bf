package vipsection

/**
 * The item page's benefit section data as the section dispatcher (ComposeLambdaDispatcher) hands it to
 * VipComposables.BenefitSection. Its callers read nothing from it beyond its type, so it holds nothing yet.
 */
class BenefitBlock
