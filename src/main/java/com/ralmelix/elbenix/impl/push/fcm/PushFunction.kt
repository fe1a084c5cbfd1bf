// Its coroutine branches copy kotlin's and kotlinx.coroutines' internal context folds (CombinedContext,
// SafeCollector, ThreadState) and its composable branch drives the composer, hence these lines.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.ralmelix.elbenix.impl.push.fcm

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.runtime.Composer
import com.ralmelix.elbenix.impl.ActionRunnable
import app.internals.LibraryMembers
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ThreadState as x_2
import me.leolin.shortcutbadger.ShortcutBadgeException

/** Shared two-argument function whose behavior is selected by [receiver]. */
class PushFunction(@JvmField val receiver: Int) : (Any?, Any?) -> Any? {
    /**
     * Picks a branch by receiver, and any value outside 0 to 11 falls through to the badge branch;
     * arguments of the wrong type throw ClassCastException at the casts.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (receiver) {
            0 -> {
                // Posting through a Handler on the main Looper runs the action on the UI thread,
                // whatever thread calls this.
                val delayMillis = p0 as Long
                @Suppress("UNCHECKED_CAST")
                val action = p1 as () -> Unit
                Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(action, 2), delayMillis)
                Unit
            }
            1 -> {
                // Fold step that renders a context as text: starting from an empty prefix,
                // elements A and B give "A" and then "A, B".
                val prefix = p0 as String
                val receiver = p1 as CoroutineContext.Element
                if (prefix.isEmpty()) receiver.toString() else "$prefix, $receiver"
            }
            2 -> {
                val acc = p0 as CoroutineContext
                val element = p1 as CoroutineContext.Element
                val combined = acc.minusKey(element.key)
                if (combined === EmptyCoroutineContext) { element }
                else {
                    val interceptor = combined[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(combined, element)
                    } else {
                        val left = combined.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) { CombinedContext(element, interceptor) }
                        else CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
            // Returns p0 unchanged and ignores p1.
            3 -> p0 as Boolean
            4 -> (p0 as CoroutineContext).plus(p1 as CoroutineContext.Element)
            5 -> (p0 as CoroutineContext).plus(p1 as CoroutineContext.Element)
            6 -> p0 == p1
            7 -> (p0 as Int) + 1
            8 -> {
                val element = p1 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // For a ThreadContextElement, a non-Int accumulator counts as 1, an
                    // accumulator of 0 is replaced by the element itself, and otherwise 2 becomes
                    // 3; elements of other types return p0 as it is.
                    val count = p0 as? Int ?: 1
                    if (count == 0) element else count + 1
                } else p0
            }
            // Keeps the first non-null ThreadContextElement; when p0 is null, a p1 of any other
            // type gives null.
            9 -> (p0 as ThreadContextElement<*>?) ?: (p1 as? ThreadContextElement<*>)
            10 -> {
                // Reads and writes the members of state by name through LibraryMembers; i is read
                // before it is incremented, so the updateThreadContext result and the element land
                // in the same slot of values and elements.
                val state = p0 as x_2
                val element = p1 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    val value = element.updateThreadContext(state.context)
                    LibraryMembers.get<Array<Any?>>(state, "values")[LibraryMembers.get<Int>(state, "i")] = value
                    val index = LibraryMembers.get<Int>(state, "i")
                    LibraryMembers.set(state, "i", index + 1)
                    LibraryMembers.get<Array<Any?>>(state, "elements")[index] = element
                }
                state
            }
            11 -> {
                // With flags 2, changed is false and 0 is passed; with flags 3, changed is true
                // and 1 is passed; when shouldExecute refuses, the composer skips to the end of
                // the group.
                val composer = p0 as Composer
                val flags = p1 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer
                if (!composerImpl.shouldExecute(changed, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val ctx = p0 as Context
                val count = p1 as Int
                // Sets the launcher badge to count; a ShortcutBadgeException is logged only when
                // debug level (3) is loggable for the ShortcutBadger tag, and it is not rethrown.
                try {
                    me.leolin.shortcutbadger.ShortcutBadger.applyCountOrThrow(ctx, count)
                } catch (e: ShortcutBadgeException) {
                    if (Log.isLoggable("ShortcutBadger", 3)) {
                        Log.d("ShortcutBadger", "Unable to execute badge", e)
                    }
                }
                Unit
            }
        }
    }
}
