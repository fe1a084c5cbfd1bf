package gnb

import plugin.ComponentAction

/** The home list is being dragged or is settling (HomeRecyclerScrollListener reports each such scroll state). */
object ContentScrollListener : ComponentAction
