package flags

/**
 * A yes/no flag of an item (it has a combined product, it has a sales kind) with an optional
 * message to show with it; MigrationDispatcher cases 20 and 21 turn a Boolean into one.
 */
data class FlagState(val enabled: Boolean, val message: String?)
