/*
 * Converts between JSON and Kotlin values for Gson in one of two modes fixed at construction. The
 * map mode reads a JSON object, or an array of key-value pairs, into a map made by an
 * ObjectConstructor, and it writes maps back as objects. The constructor mode reads a JSON object
 * and calls a Kotlin function with arguments matched by parameter name, and it writes through the
 * next Gson adapter. The four fields are untyped and change meaning with the mode, so each use
 * casts them to what the matching secondary constructor stored.
 */
package app.json.adapter

import app.json.adapter2.AnnotatedConstructorAdapterFactory
import app.shared.ClickTracker
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.internal.JsonReaderInternalAccess
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.internal.bind.MapTypeAdapterFactory as AttachImageAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Type
import java.util.LinkedHashMap
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.jvm.javaType

// kind 0 reads and writes maps, kind 1 builds objects through a Kotlin constructor
class MapTypeAdapter private constructor(private val kind: Int) : TypeAdapter<Any?>() {
    /**
     * In map mode source is the factory, keyAdapter and valueAdapter wrap the key and value
     * adapters, and constructor makes the map. In constructor mode keyAdapter holds Gson,
     * valueAdapter the factory, constructor the TypeToken and source the function.
     */
    private var source: Any? = null
    private var keyAdapter: Any? = null
    private var valueAdapter: Any? = null
    private var constructor: Any? = null

    constructor(
        source: AttachImageAdapter,
        gson: Gson,
        keyType: Type,
        keyTypeAdapter: TypeAdapter<*>,
        valueType: Type,
        valueTypeAdapter: TypeAdapter<*>,
        constructorConstructor: ObjectConstructor<*>
    ) : this(0) {
        this.source = source
        keyAdapter = TypeAdapterRuntime(gson, keyTypeAdapter, keyType)
        valueAdapter = TypeAdapterRuntime(gson, valueTypeAdapter, valueType)
        constructor = constructorConstructor
    }

    constructor(
        gson: Gson,
        valueAdapterFactory: AnnotatedConstructorAdapterFactory,
        itemInfo: TypeToken<*>,
        function: KFunction<*>
    ) : this(1) {
        this.keyAdapter = gson
        this.valueAdapter = valueAdapterFactory
        this.constructor = itemInfo
        this.source = function
    }

    override fun read(reader: JsonReader): Any? = when (kind) {
        0 -> {
            val token = reader.peek()
            if (token == JsonToken.NULL) {
                reader.nextNull()
                null
            } else {
                val map = (constructor as ObjectConstructor<*>).construct() as MutableMap<Any?, Any?>

                // In the array form each element is a two-element array, so [[1,"a"],[2,"b"]]
                // reads as {1=a, 2=b}; reads go through the wrapped delegates directly.
                if (token == JsonToken.BEGIN_ARRAY) {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        reader.beginArray()
                        val key1 = (keyAdapter as TypeAdapterRuntime).delegate.read(reader)
                        val value1 = (valueAdapter as TypeAdapterRuntime).delegate.read(reader)

                        // put returns the previous value, so a repeated key throws only when its
                        // earlier value was non-null, and by then the map has already been
                        // overwritten.
                        val putResult = map.put(key1, value1)
                        if (putResult != null) {
                            throw JsonSyntaxException("duplicate key: $key1")
                        }
                        reader.endArray()
                    }
                    reader.endArray()
                } else {
                    reader.beginObject()
                    while (reader.hasNext()) {
                        // Turns the pending property name into a value token so the key adapter
                        // can parse it, for example "42" into an Int key.
                        JsonReaderInternalAccess.INSTANCE.promoteNameToValue(reader)
                        val key2 = (keyAdapter as TypeAdapterRuntime).delegate.read(reader)
                        val value2 = (valueAdapter as TypeAdapterRuntime).delegate.read(reader)

                        val putResult = map.put(key2, value2)
                        if (putResult != null) {
                            throw JsonSyntaxException("duplicate key: $key2")
                        }
                    }
                    reader.endObject()
                }
                map
            }
        }
        else -> {
            val jsonObject = ClickTracker.parse(reader) as? JsonObject
                ?: throw JsonParseException("Expected JSON object")

            val valuesMap = jsonObject.asJsonObject
            val callArguments = LinkedHashMap<KParameter, Any?>()
            val function = source as KFunction<*>

            for (parameter in function.parameters) {
                // Parameters without a name, such as a receiver, get no argument.
                val keyString = parameter.name ?: continue

                val javaType = parameter.type.javaType

                val typeBase = TypeToken.get(javaType)
                val typeAdapter = (keyAdapter as Gson).getAdapter(typeBase)

                val element = valuesMap.get(keyString)
                // A present, non-null element is read with the adapter for the parameter's Java
                // type. A missing or null one is left out for an optional parameter, so callBy
                // applies its default, and is passed as null otherwise. For f(a: Int, b: String =
                // "x") and {"a":1}, only a is passed.
                val value = if (element != null && element !is JsonNull) {
                    try {
                        typeAdapter.read(JsonTreeReader(element))
                    } catch (e: IOException) {
                        throw JsonIOException(e)
                    }
                } else {
                    if (!parameter.isOptional) null else continue
                }

                callArguments[parameter] = value
            }

            function.callBy(callArguments)
        }
    }

    override fun write(writer: JsonWriter, value: Any?) {
        when (kind) {
            0 -> {
                val map = value as Map<*, *>?
                if (map == null) {
                    writer.nullValue()
                } else {
                    val typeAdapterRuntime = valueAdapter as TypeAdapterRuntime
                    writer.beginObject()
                    // Keys are always written with toString, so {1="a"} writes {"1":"a"} and the
                    // array form is never produced.
                    for (entry in map.entries) {
                        writer.name(entry.key.toString())
                        typeAdapterRuntime.write(writer, entry.value)
                    }
                    writer.endObject()
                }
            }
            else -> {
                val runtimeType = valueAdapter as AnnotatedConstructorAdapterFactory
                val annotations = constructor as TypeToken<Any?>
                // getDelegateAdapter skips the factory itself and returns the next adapter for the
                // type, so writing does not come back into this adapter.
                val adapter = (keyAdapter as Gson).getDelegateAdapter(runtimeType, annotations)
                adapter.write(writer, value)
            }
        }
    }
}
