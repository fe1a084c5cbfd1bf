package listeners

/**
 * The item page screen as its detail rows' click listeners hold it (the payment row holder's
 * actionListener): the detail fragment, which they use (as that fragment) to open the web popups
 * of the rows they serve.
 */
interface DetailActionListener
