package app.json.adapter2

import app.json.adapter.MapTypeAdapter
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import kotlin.reflect.full.primaryConstructor

/**
 * Adapter 생성기
 */
class AnnotatedConstructorAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType: Class<*> = type.rawType
        // Returning null hands types without ResponseModel, or without a Kotlin primary
        // constructor, back to Gson's other factories.
        if (!rawType.isAnnotationPresent(ResponseModel::class.java)) return null

        val kotlinClass = rawType.kotlin
        val defaultConstructor = kotlinClass.primaryConstructor ?: return null

        @Suppress("UNCHECKED_CAST")
        return MapTypeAdapter(gson, this, type, defaultConstructor) as TypeAdapter<T>
    }
}
