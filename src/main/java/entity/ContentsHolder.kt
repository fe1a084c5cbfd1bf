package entity

/**
 * A section payload that carries a list of label/value contents.
 */
interface ContentsHolder
