package viewdata

/**
 * The tab module of an item page (the tab row's parsed section), as the tab row's diff callback
 * holds it.
 */
interface HomeShoppingAlarmLoginContainerBinding
