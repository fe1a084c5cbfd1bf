package uxtracking

import action.ActionDispatcher
import uts.UtsTrackingData

/**
 * A UX (UTS) tracking action a view sends to its view model's trackers, carrying the tracking
 * data of the element it came from.
 */
class UxTrackingAction(override val state: UtsTrackingData?) : ActionDispatcher.Action<UtsTrackingData?>
