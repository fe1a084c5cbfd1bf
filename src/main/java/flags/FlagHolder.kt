package flags

/**
 * The common base of list items that a list can flag (the filter panel keeps the flagged ones as
 * its selection). It declares nothing of its own.
 */
abstract class FlagHolder
