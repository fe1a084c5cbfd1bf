package factory

import android.content.Context
import components.ComponentFactory
import versioninfo.SdkVersion
import versioninfo.VersionReader

/**
 * Makes the SdkVersion of [libraryName] by reading its version from the Context dependency with
 * [reader]. [kind] is the factory's case (3: a library version read from the context).
 */
class ContextVersionFactory(
    private val libraryName: String,
    private val kind: Int,
    private val reader: VersionReader,
) : ComponentFactory {
    override fun create(dependencies: Map<Class<*>, Any?>): Any? {
        val context = dependencies[Context::class.java] as Context
        return SdkVersion(libraryName, reader.extract(context))
    }
}
