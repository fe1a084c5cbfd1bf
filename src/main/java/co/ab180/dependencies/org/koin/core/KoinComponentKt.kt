@file:JvmName("KoinComponentKt")

package co.ab180.dependencies.org.koin.core

import co.ab180.dependencies.org.koin.core.error.NoBeanDefFoundException
import co.ab180.dependencies.org.koin.core.parameter.DefinitionParameters
import co.ab180.dependencies.org.koin.core.qualifier.Qualifier

/**
 * Get a Koin instance from the root scope
 * @param qualifier - qualifier for instance
 * @param parameters - injection parameters
 */
inline fun <reified T> KoinComponent.get(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> DefinitionParameters)? = null
): T = getKoin()._scopeRegistry.rootScope.get(T::class, qualifier, parameters)

/**
 * Lazy inject a Koin instance
 * @param qualifier - qualifier for instance
 * @param parameters - injection parameters
 */
inline fun <reified T> KoinComponent.inject(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> DefinitionParameters)? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { get<T>(qualifier, parameters) }

/**
 * Bind a Koin instance from the root scope
 * @param parameters - injection parameters
 */
@Throws(NoBeanDefFoundException::class)
inline fun <reified S, reified P> KoinComponent.bind(
    noinline parameters: (() -> DefinitionParameters)? = null
): S = getKoin()._scopeRegistry.rootScope.bind(P::class, S::class, parameters)
