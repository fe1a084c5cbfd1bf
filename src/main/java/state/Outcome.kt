package state

/**
 * The outcome of a load that screens observe: a [Success] carries its value (and an optional
 * message to show), a [Failure] the error it failed with.
 */
sealed class Outcome<out T>

class Success<T>(val value: T, val message: String?) : Outcome<T>()

class Failure<T>(val error: Throwable) : Outcome<T>()
