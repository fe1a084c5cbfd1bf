package listdata

import app.diff2.DiffableItem

/** The option sheet's list as the view model hands it over: its rows and the option now selected. */
data class OptionListResult(
    val items: List<DiffableItem>?,
    val selectedOption: Any?,
)
