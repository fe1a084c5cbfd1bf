package app.event

import plugin.ComponentAction

/** An event of the search screen (a keyword searched or clicked) that goes to its handler. */
interface SearchEvent : ComponentAction
