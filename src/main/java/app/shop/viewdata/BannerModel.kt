package app.shop.viewdata

/** A banner of the item page that a compose row shows and opens on click. */
interface BannerModel
