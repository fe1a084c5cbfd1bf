package app.description

/**
 * An item card's description block (description.DescriptionInfo: title, label images, line limits,
 * expanded state), under the name the home and search card code gives it; the repeat-purchase
 * card's description (app.itemcard5.RepeatLabelDescriptionData) is one.
 */
interface DescriptionInfo : description.DescriptionInfo
