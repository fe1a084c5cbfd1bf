package app.json.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory
import com.google.gson.internal.bind.SerializationDelegatingTypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * The key and value adapters of MapTypeAdapter's map kind: a [delegate] adapter for the declared
 * [type] that writes a value with the adapter of its runtime class when that one is more specific.
 * Written after gson's TypeAdapterRuntimeTypeWrapper, which the library keeps package-private: a
 * reflective adapter for the runtime class is used only when the declared type's adapter is
 * reflective too, so a registered adapter for the declared type wins over reflection.
 */
class TypeAdapterRuntime(
    private val context: Gson,
    delegate: TypeAdapter<*>,
    private val type: Type,
) : TypeAdapter<Any?>() {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val delegate: TypeAdapter<Any?> = delegate as TypeAdapter<Any?>

    override fun read(reader: JsonReader): Any? = delegate.read(reader)

    override fun write(writer: JsonWriter, value: Any?) {
        var chosen: TypeAdapter<Any?> = delegate
        val runtimeType: Type = if (value != null && (type is Class<*> || type is TypeVariable<*>)) value.javaClass else type
        if (runtimeType !== type) {
            @Suppress("UNCHECKED_CAST")
            val runtimeAdapter = context.getAdapter(TypeToken.get(runtimeType)) as TypeAdapter<Any?>
            chosen = if (!isReflective(runtimeAdapter)) {
                runtimeAdapter
            } else if (!isReflective(delegate)) {
                delegate
            } else {
                runtimeAdapter
            }
        }
        chosen.write(writer, value)
    }

    private fun isReflective(adapter: TypeAdapter<*>): Boolean {
        var current: TypeAdapter<*> = adapter
        while (current is SerializationDelegatingTypeAdapter<*>) {
            val next = current.serializationDelegate
            if (next === current) break
            current = next
        }
        return current is ReflectiveTypeAdapterFactory.Adapter<*, *>
    }
}
