package databinding

/**
 * The item page's view binding under the name DetailFragment builds and holds it by: the page's
 * binding is app.ui.binding.SkeletonLayoutBinding (the same 21 views in the same order).
 */
typealias DetailFragmentBinding = app.ui.binding.SkeletonLayoutBinding
