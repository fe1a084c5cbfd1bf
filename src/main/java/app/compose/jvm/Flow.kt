// Java-callable bridge to kotlinx.coroutines' Flow.catch, whose JVM name is the Java keyword
// `catch` (FlowKt.catch): decompiled Java in the tree that calls it goes through here. See README
// "Compose bridges for Java".
@file:JvmName("FlowJvm")

package app.compose.jvm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** flow.catch(action): action gets the collector and the upstream's error. */
fun <T> catchErrors(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = flow.catch(action)
