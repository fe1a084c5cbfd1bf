/*
 * Wraps an Android KeyEvent so that equality, hashing and printing all defer to the wrapped native
 * event.
 */
package app.input

import android.view.KeyEvent

class KeyEventWrapper
@JvmOverloads
constructor(val nativeKeyEvent: KeyEvent) {

  override operator fun equals(other: Any?): Boolean = other is KeyEventWrapper && nativeKeyEvent == other.nativeKeyEvent

  override fun hashCode(): Int = nativeKeyEvent.hashCode()

  override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
