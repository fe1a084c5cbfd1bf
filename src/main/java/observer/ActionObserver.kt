package observer

/**
 * The observer the search result fragment hands its view model's action events to: SectionObserver,
 * whose kind 3 (SEARCH_EVENT_PARAMS) handles an SrpEvent for the fragment with the view model as
 * its extra.
 */
typealias ActionObserver = app.home.section2.SectionObserver
