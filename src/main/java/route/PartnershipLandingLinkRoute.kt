package route

/**
 * The app's link entry whose wrapped link (its url parameter) carries partnership data, under the
 * name GmktCookieManager matches it by: the same test as CookieFacade's [deeplink.SecondLinkMatcher].
 */
typealias PartnershipLandingLinkRoute = deeplink.SecondLinkMatcher
