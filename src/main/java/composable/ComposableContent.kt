package composable

import com.ralmelix.elbenix.impl.im.RalmelixIMService
import entry.EntryContext

/**
 * What the chat detail screen hands the route it opens, besides the conversation's keys: the IM
 * service the screen runs on and where the conversation was opened from.
 */
class ComposableContent(
    val imManager: RalmelixIMService?,
    val entryContext: EntryContext = EntryContext(),
)
