package entity

/**
 * The action of an item-page sub-section's content (app.entity.DetailContent.action); the entries
 * of this version carry none.
 */
interface DetailAction
