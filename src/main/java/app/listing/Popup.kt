package app.listing

/**
 * Base of the listing's popup data (service filter conditions, a finder's departure, arrival and
 * direct-flight choices); its subclasses hold what each popup shows.
 */
open class Popup
