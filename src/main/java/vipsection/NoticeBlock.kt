package vipsection

/**
 * The item page's notice section data as the section dispatcher (ComposeLambdaDispatcher) hands it to
 * VipComposables.NoticeSection. Its callers read nothing from it beyond its type, so it holds nothing yet.
 */
class NoticeBlock
