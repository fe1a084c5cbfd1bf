package app.shop.viewdata

/**
 * The ad tracking data of an item page entry (its viewable-impression and impression URLs and the
 * impression body); the entries' ad items carry it.
 */
interface AdTrackable
