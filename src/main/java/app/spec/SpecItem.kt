package app.spec

/**
 * One row of an item's specification table (a title and its content).
 */
interface SpecItem
