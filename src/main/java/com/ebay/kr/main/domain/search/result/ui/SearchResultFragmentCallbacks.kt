package com.ebay.kr.main.domain.search.result.ui

/*
 * The names SearchResultFragment gives its callback objects, joined to the classes that hold them:
 * FragmentViewSupplier (its lazy values and the load-state row's retry), SearchResultFragmentAction
 * (the message, link and scene event handlers) and SearchResultObserver (the paging data and
 * filter observers). The index keeps the meaning it has in those classes.
 */

/**
 * FragmentViewSupplier typed as the value its index supplies: 0 refreshes the list (Unit), 1 the
 * LP flag, 2 the search URL, 3 the top button, 4 the content view, 5 the loading animation, any
 * other index the empty animation. The object handed out is the supplier itself, so the load-state
 * adapter's row (ComposeLottieViewHolder) gets the FragmentViewSupplier it casts to.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> FragmentProviders(fragment: SearchResultFragment, index: Int): () -> T =
    FragmentViewSupplier(fragment, index) as () -> T

/** 0: the message event's confirm dialog, 1: the link event, 2: the close/login scene events. */
typealias EventHandlers = SearchResultFragmentAction

/** 0: submits the observed paging data, 1: retries when the filter result changes. */
typealias ResultObservers = SearchResultObserver

/**
 * The result screen's binding updates: kind 0 (showLoading hands it the binding) turns the
 * binding's loading state on, as onCreateView does for the LP and hideLoading undoes through the
 * skeleton; kind 1 (each result the view model publishes) rebinds the binding, whose view model
 * flags (the footer background) follow the new result.
 */
class BindingHandlers(private val fragment: SearchResultFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> (value as app.ui.binding.SearchResultBinding).setLoading(true)
            else -> fragment.binding?.invalidateAll()
        }
        return Unit
    }
}

/**
 * The result screen's handler of its view model's load status ([SrpViewModel.loadResult], the
 * "more" items' FetchEvent): while a load runs the screen's loading animation shows, and it hides
 * once the load completes or fails. Only kind 0 exists.
 */
class ResultHandlers(
    private val fragment: SearchResultFragment,
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val viewModel: com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val loading = (value as com.ebay.kr.mage.arch.event.FetchEvent?)?.status == com.ebay.kr.mage.arch.event.FetchStatus.LOADING
        fragment.getLoadingAnimation().visibility = if (loading) android.view.View.VISIBLE else android.view.View.GONE
        return Unit
    }
}
