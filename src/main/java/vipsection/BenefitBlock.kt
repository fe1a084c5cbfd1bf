package vipsection

/**
 * The item page's benefit section data as the section dispatcher (ComposeLambdaDispatcher) hands it to
 * VipComposables.BenefitSection. It holds the section's title and lines (SectionBlock).
 */
class BenefitBlock : SectionBlock()
