package reducer

/**
 * A state holder's reducer: [reduce] applies one [Intent] to the state the receiver keeps.
 */
interface Receiver {

    /** An intent aimed at a state of type [S]. */
    interface Intent<S>

    fun reduce(intent: Intent<*>)
}
