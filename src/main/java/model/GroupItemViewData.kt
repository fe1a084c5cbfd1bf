package model

/**
 * A row of the home's group item sheet. ContentGroupItemViewModel fills the sheet with
 * ContentGroupItemData rows, so the sheet's entries are those.
 */
typealias GroupItemViewData = app.home.model2.ContentGroupItemData
