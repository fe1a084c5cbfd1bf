package actions

import plugin.ComponentAction

/** Opening [url] for [context]: sent up by a compose list when a link is clicked. */
data class LinkAction(val url: String?, val context: ActionContext) : ComponentAction
