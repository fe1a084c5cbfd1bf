// Java-callable bridge to Compose runtime's Updater (an inline class, whose members' JVM names
// carry a hyphen: Updater.set-impl, Updater.reconcile-impl). Decompiled Java in the tree calls
// them; see README "Compose bridges for Java".
@file:JvmName("UpdaterJvm")

package app.compose.jvm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater<T>(composer).set(value, block). */
fun <T, V> set(block: Function2<T, V, Unit>, composer: Composer, value: V) {
    Updater<T>(composer).set(value) { block(this, it) }
}

/** Updater<T>(composer).reconcile(block). */
fun <T> reconcile(block: Function1<T, Unit>, composer: Composer) {
    Updater<T>(composer).reconcile { block(this) }
}
