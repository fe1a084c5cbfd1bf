/*
 * Wraps TrackService.updateNextPageProperties as a (String) -> Unit, forwarding each page name
 * unchanged.
 */
package com.ralmelix.elbenix.impl.graph

import app.tracking4.TrackService

/**
 * [TrackService.updateNextPageProperties] 的方法引用。
 */
internal class NextPagePropertiesUpdater(private val receiver: TrackService) : (String) -> Unit {
    override fun invoke(pageName: String) = receiver.updateNextPageProperties(pageName)
}
