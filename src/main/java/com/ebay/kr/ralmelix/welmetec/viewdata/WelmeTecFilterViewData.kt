/*
 * Filter toolbar row that wraps the filter model and holds a top margin plus the filter-view and
 * free-delivery callbacks; it inherits bindFiterBtn from the filter interface.
 */
package com.ebay.kr.ralmelix.welmetec.viewdata

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.welmetec.search.model.WelmeTecFilterToolModel
import kotlin.Unit

class WelmeTecFilterViewData(
    data: WelmeTecFilterToolModel,
    val topMargin: Int,
    override val showFilterView: (view: View) -> Unit,
    override val checkFreeDelivery: (view: View) -> Unit
) : ListDataItem<WelmeTecFilterToolModel, WelmeTecFilterViewData>(data),
    WelmeTecFilterInterface {
    /**
     * Both checks look only at countShipFilter: counts 0 and 2 differ, just as bindFiterBtn picks
     * 77 versus 85 dp widths for them.
     */
    override fun isContentsSame(target: WelmeTecFilterViewData): Boolean {
        return this.data.countShipFilter == target.data.countShipFilter
    }

    override fun isItemsSame(target: WelmeTecFilterViewData): Boolean {
        return this.data.countShipFilter == target.data.countShipFilter
    }
}
