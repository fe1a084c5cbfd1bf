package bindinghost

/**
 * The view-binding keeper under the name some holders import (the home's list item cards, the
 * search's recent keywords): [bindingholder.BindingHolder], its `binding` and `withBinding`.
 */
typealias BindingHost<B> = bindingholder.BindingHolder<B>
