package entity

/**
 * A section payload that carries a plain content text.
 */
interface ContentHolder
