package app.option.selection

/**
 * A text option's entered text, as the non-combination presenter keeps the entered texts keyed by
 * option name (the combination selection's applyTextOption takes the same map as
 * LinkedHashMap<String, String>).
 */
typealias TextInputGroup = String
