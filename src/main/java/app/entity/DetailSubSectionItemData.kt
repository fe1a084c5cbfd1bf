package app.entity

/** A row of a detail list: its label and value texts. */
typealias DetailSubSectionItemData = entity.LabelValueSource
