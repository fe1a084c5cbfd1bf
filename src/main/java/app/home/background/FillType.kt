package app.home.background

/**
 * How far a module's background reaches behind it. A plain fill covers the module's own bounds
 * with square corners unless the config gives a radius.
 */
open class FillType
