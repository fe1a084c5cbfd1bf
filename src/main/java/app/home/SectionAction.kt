package app.home

/**
 * An action that a home section's card sends to its handler: a click, a tab change or a
 * visibility event for tracking.
 */
interface SectionAction
