package app.event

/**
 * An event that the search screen's keyword views send to it (a keyword clicked, a keyword
 * searched).
 */
interface SearchEvent
