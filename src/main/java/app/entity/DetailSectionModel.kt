package app.entity

/**
 * A section of an item page's detail block (a sub-section or one of its shipping slots); the
 * block casts it to the section it renders.
 */
interface DetailSectionModel
