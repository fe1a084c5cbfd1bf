package option.viewmodel

import app.diff2.DiffableItem

/**
 * A row of the simple option sheet (the cart item, a group's title, chosen value, placeholder or
 * option chip: the app.diff3 items the sheet's holders bind).
 */
typealias OptionInfoViewHolderData = DiffableItem
