package app.home.background

/**
 * How a home module's background is painted: one colour ([SolidBrush]) or a left-to-right
 * [Gradient] of colours.
 */
interface Brush
