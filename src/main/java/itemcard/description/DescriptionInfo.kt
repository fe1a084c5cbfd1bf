package itemcard.description

/** An item card's description block, under the package this part of the card code names it in. */
typealias DescriptionInfo = app.description.DescriptionInfo
