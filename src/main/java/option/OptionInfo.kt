package option

import app.option2.SimpleOptionResult

/**
 * An item's option information for the simple option sheet: its options and its order extension
 * (order policy and item types), as the option info repository fetches and caches them and the
 * simple option view model reads them.
 */
typealias OptionInfo = SimpleOptionResult
