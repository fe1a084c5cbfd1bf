package entity

/**
 * A section payload that carries an action type (what a tap on it does).
 */
interface ActionTypeHolder
