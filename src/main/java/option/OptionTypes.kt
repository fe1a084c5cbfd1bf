package option

/** A choosable option of an item page's reward section (one of them is selected). */
interface SelectableOption

/** The content line of an option or slot: an icon, a title and descriptions. */
interface OptionContent
