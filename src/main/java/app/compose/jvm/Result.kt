// Java-callable bridge to kotlin.Result, an inline class whose members' JVM names carry a hyphen
// (Result.constructor-impl, isFailure-impl, ...). Decompiled Java in the tree calls them on the raw
// value that a Result<T> parameter or return stands for; see README "Compose bridges for Java".
@file:JvmName("ResultJvm")

package app.compose.jvm

/** Result(value): its raw form is the value itself (a failure is already ResultKt.createFailure's). */
@JvmName("constructor_impl")
fun constructorImpl(value: Any?): Any? = value

/** The Result object for a raw value. */
@JvmName("box_impl")
fun box(result: Result<Any?>): Any = result

@JvmName("isFailure_impl")
fun isFailure(result: Result<Any?>): Boolean = result.isFailure

@JvmName("isSuccess_impl")
fun isSuccess(result: Result<Any?>): Boolean = result.isSuccess

@JvmName("exceptionOrNull_impl")
fun exceptionOrNull(result: Result<Any?>): Throwable? = result.exceptionOrNull()

/**
 * The raw value a boxed Result stands for (Result.unbox-impl): the success value, or the failure
 * object that ResultKt.throwOnFailure and the other members above read.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@JvmName("unbox_impl")
fun resultUnbox(boxed: Any): Any? = (boxed as Result<Any?>).value
