package request

/**
 * The parameter of a paged fetch: the first page of MagePagingViewModel.onFetchHandler is loaded
 * for it. The view model hands it on unread to its events(page, param, forcefully).
 */
interface PageRequest
