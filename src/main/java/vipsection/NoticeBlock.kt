package vipsection

/**
 * The item page's notice section data as the section dispatcher (ComposeLambdaDispatcher) hands it to
 * VipComposables.NoticeSection. It holds the section's title and lines (SectionBlock).
 */
class NoticeBlock : SectionBlock()
