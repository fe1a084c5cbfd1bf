package listener

/**
 * A deal card holder that tells its carousel whether its card sits in the deal carousel D layout
 * ([ItemViewCallbacks.isCarouselDeal]).
 */
interface CarouselDealCallback : ItemViewCallbacks
