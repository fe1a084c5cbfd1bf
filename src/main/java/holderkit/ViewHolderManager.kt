package holderkit

import app.diff2.GroupedAdapter

/**
 * The adapter of a result row's nested list (ActionInvoker kinds 6 and 7): a GroupedAdapter over
 * the registry's view types, with the decorators given as an array.
 */
class ViewHolderManager(
    registry: ViewHolderRegistry,
    decorators: Array<out ViewHolderDecorator>,
) : GroupedAdapter(registry, *decorators)
