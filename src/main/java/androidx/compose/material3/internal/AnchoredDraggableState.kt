/*
 * Holds the state of a value dragged between anchor positions, all in Compose snapshot state: g is
 * the committed value, j the offset (NaN until first set), k the last animation velocity, l the
 * value being animated to, and m the anchors. Every drag runs through one of the anchoredDrag
 * overloads. Each one runs its block under mutex e and then commits a value only if the offset
 * lies within 0.5 of that value's anchor and d accepts it. i settles a released drag: c picks the
 * target from offset, velocity and thresholds, and the animation then writes j and k on each
 * frame.
 */
package androidx.compose.material3.internal

import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.D0_2
import androidx.compose.material3.SheetValue
import androidx.compose.material3.e_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.d_2
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.math.abs

/**
 * a is called with the distance between two anchors and must return a Number, used as the
 * positional threshold; b is read as the velocity threshold; d gates both the commit after a drag
 * and the settle target.
 */
class AnchoredDraggableState(
    initialValue: SheetValue,
    @JvmField val a: e_2,
    @JvmField val b: () -> Float,
    @JvmField val c: D0_2,
    @JvmField val d: (Any?) -> Boolean
) {
    /**
     * Every anchoredDrag call runs its block through e.mutate at the given priority, so drags and
     * settle animations are serialized.
     */
    @JvmField
    val e: InternalMutatorMutex = InternalMutatorMutex()

    @JvmField
    val f: j_2 = j_2(this)

    /**
     * Committed value; only g() writes it, starting from initialValue.
     */
    @JvmField
    val g: MutableState<Any?> = mutableStateOf(initialValue)

    @JvmField
    val h: State<Any?> = derivedStateOf(g_2(this, 2))

    @JvmField
    val i: State<Any?> = derivedStateOf(g_2(this, 3))

    /**
     * NaN until first written; f() rejects NaN, while e() and i() treat it as 0.
     */
    @JvmField
    val j: MutableFloatState = mutableFloatStateOf(Float.NaN)

    init {
        // The derived state built here is not kept.
        androidx.compose.runtime.g_2.y(g_2(this, 4), d_2.g)
    }

    /**
     * Velocity last reported by the settle animation in i.
     */
    @JvmField
    val k: MutableFloatState = mutableFloatStateOf(0f)

    /**
     * Target of a running targeted anchoredDrag; null otherwise.
     */
    @JvmField
    val l: MutableState<Any?> = mutableStateOf(null)

    /**
     * Starts with an empty anchor map, so until it is replaced every targeted anchoredDrag commits
     * its target directly.
     */
    @JvmField
    val m: MutableState<Any?> = mutableStateOf(N_2(emptyMap<Any?, Float>()))

    @JvmField
    val n: h_2 = h_2(this)

    /**
     * The finally block runs even when block throws or mutate is cancelled, so the committed value
     * is brought into line with wherever the offset stopped.
     */
    suspend fun anchoredDrag(priority: MutatePriority, block: suspend (j_2, G_2) -> Unit) {
        try {
            e.mutate(priority) {
                block(f, d())
            }
        } finally {
            val closest = (d() as N_2).a(j.floatValue)
            // With the anchor at 400, an offset of 399.7 commits (difference 0.3) and 398 does
            // not; a NaN offset makes the comparison false, so nothing is committed.
            if (closest != null &&
                abs(j.floatValue - (d() as N_2).d(closest)) <= 0.5f &&
                d.invoke(closest)) {
                g(closest)
            }
        }
    }

    suspend fun anchoredDrag(targetValue: Any?, priority: MutatePriority, block: suspend (j_2, G_2, Any?) -> Unit) {
        // A target that is not a key of the anchor map is committed at once, without taking the
        // mutex or running block.
        if (!((d() as N_2).a as Map<*, *>).containsKey(targetValue)) {
            g(targetValue)
            return
        }
        try {
            e.mutate(priority) {
                // l is set only once the mutex is held and is cleared in finally even when the
                // drag fails.
                h(targetValue)
                block(f, d(), targetValue)
            }
        } finally {
            h(null)
            // Same commit check as the other overload, made after l is cleared.
            val closest = (d() as N_2).a(j.floatValue)
            if (closest != null &&
                abs(j.floatValue - (d() as N_2).d(closest)) <= 0.5f &&
                d.invoke(closest)) {
                g(closest)
            }
        }
    }

    // Picks the value to settle at from the current offset and the release velocity.
    fun c(offset: Float, velocity: Float, currentValue: Any?): Any? {
        val anchors = d() as N_2

        val currentAnchorPosition = anchors.d(currentValue)
        // Read again on every call, so a changed threshold applies from the next release.
        val velocityThresholdPx = b.invoke()

        // Returns currentValue unchanged when the offset is exactly on its anchor or currentValue
        // has no anchor position (NaN).
        if (currentAnchorPosition != offset && !currentAnchorPosition.isNaN()) {
            val positionalThreshold = a
            if (currentAnchorPosition < offset) {
                // Swiping from lower to upper (positive).
                if (velocity >= velocityThresholdPx) {
                    // A velocity at or above b() picks anchors.b(offset, true) no matter how far
                    // the drag went.
                    return anchors.b(offset, true)
                }
                val upperAnchor = anchors.b(offset, true)
                val distance = abs(anchors.d(upperAnchor) - currentAnchorPosition)
                // Example: current anchor at 0, offset 120, upper anchor at 400 and a(400)
                // returning 200 give a threshold of 200; 120 keeps currentValue, while 250 returns
                // the upper anchor.
                val absoluteThreshold =
                    abs(abs((positionalThreshold.invoke(distance) as Number).toFloat()) + currentAnchorPosition)
                if (!(offset < absoluteThreshold)) {
                    return upperAnchor
                }
            } else {
                // Swiping from upper to lower (negative).
                if (velocity <= -velocityThresholdPx) {
                    // Mirror of the fling case: a velocity at or below -b() picks
                    // anchors.b(offset, false).
                    return anchors.b(offset, false)
                }
                val lowerAnchor = anchors.b(offset, false)
                val distance = abs(currentAnchorPosition - anchors.d(lowerAnchor))
                val relativeThreshold = abs((positionalThreshold.invoke(distance) as Number).toFloat())
                // Example: current anchor at 400, lower anchor at 0 and a(400) returning 200 give
                // |400 - 200| = 200; with a non-negative offset, 300 keeps currentValue and 150
                // returns the lower anchor. Negative offsets are compared by magnitude instead.
                val absoluteThreshold = abs(currentAnchorPosition - relativeThreshold)
                // For negative offsets, larger absolute thresholds are closer to the lower anchor
                if (if (offset < 0f) !(abs(offset) < absoluteThreshold) else !(offset > absoluteThreshold)) {
                    return lowerAnchor
                }
            }
        }
        return currentValue
    }

    /**
     * Callers cast the result to N_2, so m must always hold an N_2.
     */
    fun d(): G_2 {
        return m.value as G_2
    }

    @Suppress("UNCHECKED_CAST")
    fun e(delta: Float): Float {
        // Returns a proposed offset without writing j. Example: j unset (taken as 0) and delta 30
        // give 30, which is then clamped between anchors.c() and the largest anchor position; an
        // empty map gives NaN as the upper bound.
        val parentOffset = (if (j.floatValue.isNaN()) 0f else j.floatValue) + delta
        val minAnchor = (d() as N_2).c()
        val maxAnchor = (((d() as N_2).a as Map<*, *>).values as Iterable<Float>).maxOrNull()
        return parentOffset.coerceIn(minAnchor, maxAnchor ?: Float.NaN)
    }

    /**
     * Throws IllegalStateException while j is still NaN.
     */
    fun f(): Float {
        check(!j.floatValue.isNaN()) {
            "The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?"
        }
        return j.floatValue
    }

    fun g(value: Any?) {
        g.value = value
    }

    fun h(value: Any?) {
        l.value = value
    }

    suspend fun i(velocity: Float) {
        val previousValue = g.value
        // f() throws if the offset was never set, so i must not be called before then.
        val targetValue = c(f(), velocity, previousValue)
        // If d rejects the chosen target, the offset animates back to the value held before
        // release.
        if (d.invoke(targetValue)) {
            anchoredDrag(targetValue, MutatePriority.Default) { _, anchors, latestTarget ->
                val targetOffset = (anchors as N_2).d(latestTarget)
                // A target with no anchor position (NaN) skips the animation; the finally in
                // anchoredDrag still runs its commit check.
                if (!targetOffset.isNaN()) {
                    // Starts from the current offset (NaN taken as 0) with the release velocity,
                    // writing each frame's value into j and its velocity into k.
                    animate(if (j.floatValue.isNaN()) 0f else j.floatValue, targetOffset, velocity) { value, lastVelocity ->
                        j.floatValue = value
                        k.floatValue = lastVelocity
                    }
                }
            }
        } else {
            // Same animation body as above, aimed at previousValue.
            anchoredDrag(previousValue, MutatePriority.Default) { _, anchors, latestTarget ->
                val targetOffset = (anchors as N_2).d(latestTarget)
                if (!targetOffset.isNaN()) {
                    animate(if (j.floatValue.isNaN()) 0f else j.floatValue, targetOffset, velocity) { value, lastVelocity ->
                        j.floatValue = value
                        k.floatValue = lastVelocity
                    }
                }
            }
        }
    }
}
