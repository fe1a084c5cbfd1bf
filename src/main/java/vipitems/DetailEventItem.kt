package vipitems

import app.diff2.DiffableItem

/** An event row of the item page's tab background list, the rows its event holder binds. */
interface DetailEventItem : DiffableItem
