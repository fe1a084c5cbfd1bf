package listener

/**
 * Marks a deal card holder that tells its carousel whether its card sits in the deal carousel D
 * layout; the question itself is [ItemViewCallbacks.isCarouselDeal], which such holders implement.
 */
interface CarouselDealCallback
