/*
 * Section action carrying one broadcast row's UI data for an item click.
 */
package app.home

import app.home.model2.V2BroadcastAUiData

data class OnBroadcastItemClick(val itemData: V2BroadcastAUiData) : SectionAction
