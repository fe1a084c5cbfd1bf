package com.ebay.kr.mage.core.tracker.atrack

import action.ActionDispatcher

/** An A-tracking action a view sends to its view model's trackers: a click, an exposure or a plain track. */
sealed class ATrackAction(override val state: ATrackEvent) : ActionDispatcher.Action<ATrackEvent> {

    class Click(event: ATrackEvent) : ATrackAction(event)

    class Exposure(event: ATrackEvent) : ATrackAction(event)

    class Track(event: ATrackEvent) : ATrackAction(event)
}
