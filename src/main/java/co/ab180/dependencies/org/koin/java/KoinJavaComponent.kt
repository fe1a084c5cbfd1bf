package co.ab180.dependencies.org.koin.java

import co.ab180.dependencies.org.koin.core.Koin
import co.ab180.dependencies.org.koin.core.context.GlobalContext
import co.ab180.dependencies.org.koin.core.error.NoBeanDefFoundException
import co.ab180.dependencies.org.koin.core.parameter.DefinitionParameters
import co.ab180.dependencies.org.koin.core.qualifier.Qualifier
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Koin Java component - static instance for Koin
 *
 * can be used as Koin injector provider from Java code or Kotlin code like:
 * ```
 * object Clock
 *
 * class ClockActivity(lateInit var clock : Clock) : Activity() {
 *
 *  override fun onCreate(savedInstanceState: Bundle?) {
 *      super.onCreate(savedInstanceState)
 *      clock = KoinJavaComponent.get(Clock.class)
 *   }
 * }
 * ```
 */

object KoinJavaComponent {
    /**
     * Return Koin Java instance
     * @param clazz
     * @param qualifier
     * @param parameters
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> get(clazz: Class<T>, qualifier: Qualifier? = null, parameters: (() -> DefinitionParameters)? = null): T {
        // Koin looks definitions up by KClass, so the Java class is converted first.
        val kclass = clazz.kotlin
        // A nullable lookup is tried first. Only when it yields null is the lookup repeated with
        // the non-null type, using the same qualifier and parameters.
        return getKoin().get<T?>(kclass, qualifier, parameters) ?: getKoin().get(kclass, qualifier, parameters)
    }

    /**
     * Lazy get a Koin instance
     * @param clazz
     * @param qualifier
     * @param parameters
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> inject(clazz: Class<T>, qualifier: Qualifier? = null, mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED, parameters: (() -> DefinitionParameters)? = null): Lazy<T> = lazy(mode) { get(clazz, qualifier, parameters) }

    /**
     * Get a Koin instance of the primary type as the secondary type
     * @param primary
     * @param secondary
     * @param parameters
     */
    @JvmStatic
    @JvmOverloads
    @Throws(NoBeanDefFoundException::class)
    fun <P : Any, S : Any> bind(primary: Class<P>, secondary: Class<S>, parameters: (() -> DefinitionParameters)? = null): S {
        // The @Throws above makes the exception visible to Java callers, because Kotlin declares
        // no checked exceptions.
        return getKoin().bind(primary.kotlin, secondary.kotlin, parameters)
    }

    /**
     * Koin - return current Koin instance
     */
    @JvmStatic
    fun getKoin(): Koin = GlobalContext.get()

}
