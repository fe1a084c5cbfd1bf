package bindingholder

/**
 * A view holder or screen that keeps the view binding of its layout; null once the view is gone.
 */
interface BindingHolder<B> {
    var binding: B?
}
