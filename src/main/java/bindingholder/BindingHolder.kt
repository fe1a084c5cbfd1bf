package bindingholder

/**
 * A view holder or screen that keeps the view binding of its layout; null once the view is gone.
 */
interface BindingHolder<B> {
    var binding: B?

    /** Runs [block] with the binding while the view is there; does nothing once it is gone. */
    fun withBinding(block: (B) -> Unit) {
        binding?.let(block)
    }
}
