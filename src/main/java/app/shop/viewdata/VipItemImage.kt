package app.shop.viewdata

/**
 * The main image area of the item page (its images, paging and banners).
 */
interface VipItemImage
