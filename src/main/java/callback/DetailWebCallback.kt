package callback

/**
 * The host of the item page's web rows (DetailFragment): the rows reach the page's shared web
 * views through it. It names the role; the page's own functions (attachWebView) do the work.
 */
interface DetailWebCallback
