package app.link.action

/**
 * The action of opening a link: [url] is the page to open. ViewFactoryTask kind 6 hands it, with
 * the link's tracking, to the click handler of a link row.
 */
data class LinkAction(val url: String?)
