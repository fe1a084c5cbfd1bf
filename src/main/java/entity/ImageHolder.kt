package entity

/**
 * A section payload that carries an image.
 */
interface ImageHolder
