package app.home

/**
 * An item card's description block (description.DescriptionInfo), under the package the home card
 * data (V2HomeItemCardData, whose getPriceInfo returns it as ItemCardData declares) names it in.
 */
typealias DescriptionInfo = description.DescriptionInfo
