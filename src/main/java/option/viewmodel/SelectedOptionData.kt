package option.viewmodel

/**
 * The options chosen on the simple option sheet once every group has a value: the options'
 * numbers, the groups' names and the chosen values in group order, and whether any chosen value
 * is sold out.
 */
data class SelectedOptionData(
    val optionNos: List<Long>,
    val names: List<String>,
    val values: List<String>,
    val isSoldOut: Boolean
)
