package route

/**
 * An app link that carries partnership data itself (its PARTNERSHIP parameter), under the name
 * GmktCookieManager matches it by: the same test as CookieFacade's [deeplink.FirstLinkMatcher].
 */
typealias PartnershipLinkRoute = deeplink.FirstLinkMatcher
