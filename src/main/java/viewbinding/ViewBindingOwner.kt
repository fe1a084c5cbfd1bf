package viewbinding

/**
 * A screen that holds its view binding while its view exists ([binding], null before the view is
 * created and after it is destroyed) and runs code against it (the renewal Q&A fragment).
 */
interface ViewBindingOwner<B> {
    var binding: B?

    /** Runs [function] on the binding when there is one; nothing happens without a view. */
    fun runOnBinding(function: B.() -> Unit) {
        binding?.function()
    }
}
