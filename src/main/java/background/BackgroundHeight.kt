package background

/**
 * The module background's fill as ItemSectionFactory names it: the plain FillType that
 * BackgroundStyleMapper builds for the height type that keeps a background.
 */
typealias BackgroundHeight = app.home.background.FillType
