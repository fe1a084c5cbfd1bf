package functions

/**
 * A compose row's callback taking the clicked value (app/vip ComposeItemView remembers one for its
 * banner: actions.SharedAction kind 15, given the clicked BannerModel, tracks the click and opens
 * the banner's landing).
 */
interface ValueCallback : (Any?) -> Any?
