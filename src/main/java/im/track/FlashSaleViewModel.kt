package im.track

/** The item page's flash sale view model, under the name the payment option holder imports. */
typealias FlashSaleViewModel = viewmodel.FlashSaleViewModel
