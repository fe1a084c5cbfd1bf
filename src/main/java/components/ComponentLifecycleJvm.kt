@file:JvmName("ComponentLifecycleJvm")

package components

/**
 * [ComponentLifecycle.awaitResult] for Java callers, whose JVM name is mangled
 * (awaitResult-d1pmJ48): the release's outcome as a boxed kotlin.Result (the IM cleanup stage's
 * release step, SwitchSupplier kind 22).
 */
fun awaitResult(component: ComponentLifecycle): Any? = component.awaitResult()
