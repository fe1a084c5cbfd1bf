package viewmodel

/**
 * The item page screen as the flash sale, detail and action holders receive it: the detail
 * fragment, which they use (as that fragment) to open the web bottom sheets of their landings.
 */
interface FlashSaleViewModel : listeners.DetailActionListener
