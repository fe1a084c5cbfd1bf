/*
 * Deal-live contract action that carries the V2BroadcastAUiData of an alarm click.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive

import plugin.ComponentAction
import app.home.model2.V2BroadcastAUiData

data class OnAlarmClick(
    val state: V2BroadcastAUiData
) : DealLiveContract, ComponentAction
