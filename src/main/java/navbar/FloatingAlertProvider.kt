package navbar

/**
 * Where the navigation bar gets the floating alert (its bottom banner) from; the bar's own
 * provider reads it back from the main view model.
 */
interface FloatingAlertProvider
