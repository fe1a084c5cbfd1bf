package com.ebay.kr.gmarketui.activity.nudge

/**
 * An activity that shows a nudge popup. The popup asks it to close with the popup's exit
 * transition, and the content inside tells it when what it shows has changed; a host with nothing
 * to refresh ignores that.
 */
interface NudgeHost {
    fun finishWithTransition()

    fun updateNudge() {}
}
