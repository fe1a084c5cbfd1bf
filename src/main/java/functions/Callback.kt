package functions

/**
 * A compose row's click callback taking no value (app/vip ComposeItemView remembers one and hands
 * it to the row's content, which calls it when the row is clicked).
 */
interface Callback : () -> Unit
