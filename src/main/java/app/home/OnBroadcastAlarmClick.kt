/*
 * Section action carrying one broadcast row's UI data for an alarm click.
 */
package app.home

import app.home.model2.V2BroadcastAUiData

data class OnBroadcastAlarmClick(val itemData: V2BroadcastAUiData) : SectionAction
