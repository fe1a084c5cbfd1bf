package entity

/**
 * A section payload that carries its own background colour.
 */
interface BackgroundColorHolder
