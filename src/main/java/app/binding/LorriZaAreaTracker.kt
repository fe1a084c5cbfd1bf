package app.binding

/**
 * The express-shop header's current tracking areas: the area id of the best-menu category picked
 * last ([categoryAreaId]) and of the event (promotion) tab picked last ([promotionAreaId]). A menu
 * without an area id leaves the previous one in place; 0 means none picked yet.
 */
class LorriZaAreaTracker {
    var categoryAreaId: Int = 0

    var promotionAreaId: Int = 0
}
