package app.home.model2

/**
 * The template model of the home's AIR_LATEST_SEARCH module (the traveller's latest flight
 * searches), as ContentType parses it. The list item only holds and compares it; none of its
 * fields are read, so none are declared.
 */
class AirLatestSearchTemplate
