package views

import factory.InputViewsFactory as HolderBindingFactory

/**
 * A view holder's lazily created data binding, under the name the mini shop brand row (kind 4)
 * uses: factory.InputViewsFactory does the work.
 */
class InputViewsFactory(holder: Any, kind: Int) : () -> Any? {
    private val delegate = HolderBindingFactory(holder, kind)

    override fun invoke(): Any? = delegate()
}
