package app.event

import plugin.SearchEvent2

/**
 * An event that the search screen's keyword views send to its view model (a keyword clicked, a
 * keyword searched, a link to open); the view model picks the handler by the event's class.
 */
interface SearchEvent : SearchEvent2
