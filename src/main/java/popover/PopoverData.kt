package popover

import app.viewdata.PopoverViewData

/**
 * The popover's view data under the name the price and section popovers use (LowestPriceBinding,
 * app.dispatch.ActionClickListener kind 11): [PopoverViewData] with its two constructor forms, the
 * named one and the defaults constructor the shrunk callers use (bit 2 of [defaultsMask] drops the
 * title).
 */
class PopoverData(
    type: com.ralmelix.gds.component.model.PopoverViewData.Type,
    title: String? = null,
) : PopoverViewData(type, title) {

    constructor(
        type: com.ralmelix.gds.component.model.PopoverViewData.Type,
        title: String?,
        defaultsMask: Int,
    ) : this(type, if (defaultsMask and 4 != 0) null else title)
}
