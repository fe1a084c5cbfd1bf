package optionviews

import options.OptionEntry
import plugin.ComponentAction

/** The click on an option row, sent to the option list's view model. */
data class OptionClickEvent(val option: OptionEntry.Option) : ComponentAction
