package plugin

import app.diff2.DiffableItem

/**
 * A list entry that a Compose holder draws (ContentBinder.bindContent): the holder keeps the bound
 * entry in its content state and its composable draws it. UiStateItem and the search's compose
 * cards (app.compose.holder.ComposeItem) are such entries.
 */
abstract class ComposeItem : DiffableItem
