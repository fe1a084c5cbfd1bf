/*
 * Component action carrying the clicked item card's view model data and its View.
 */
package app.tracking.event

import android.view.View
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import plugin.ComponentAction

internal data class ClickItem(
    @JvmField
    val state: ItemCardGeneralViewModelData,
    @JvmField
    val view: View
) : ComponentAction
