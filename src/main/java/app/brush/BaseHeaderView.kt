package app.brush

/**
 * A view an item card's description block shows above its title (description.DescriptionInfo.headerView);
 * the cards in the tree show none.
 */
interface BaseHeaderView
