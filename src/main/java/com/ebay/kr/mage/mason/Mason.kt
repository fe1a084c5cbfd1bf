/*
 * Wraps one shared Gson instance for converting between JSON and objects. Every read and write
 * goes through the lazily built `gson`, so all of them use the same `JsonFieldNamer` field-naming
 * strategy. The reified overloads take the target class from the type argument and hand it to the
 * class-based methods.
 */
package com.ebay.kr.mage.mason

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.lang.reflect.Type

object Mason {
    /**
     * `T::class.java` drops generic arguments, so for a type like a list of items call
     * `fromJsonType` with a full `Type` instead.
     */
    inline fun <reified T> fromJson(json: String) : T? {
        return fromJsonString<T>(json, T::class.java)
    }

    inline fun <reified T> fromJson(jsonObject: JsonObject) : T? {
        return fromJsonObject<T>(jsonObject, T::class.java)
    }

    fun <T> fromJsonObject(jsonObject: JsonObject?, clazz: Class<T>): T? {
        return gson.fromJson(jsonObject, clazz)
    }

    fun <T> fromJsonString(json: String?, clazz: Class<T>): T? {
        return gson.fromJson(json, clazz)
    }

    fun <T> fromJsonType(json: String?, type: Type): T? {
        return gson.fromJson<T>(json, type)
    }

    /**
     * Built on first access and then reused by every method here, so all conversions map field
     * names the same way.
     */
    val gson: Gson by lazy {
        GsonBuilder().setFieldNamingStrategy(JsonFieldNamer()).create()
    }

    fun toJson(src: Any): String {
        return gson.toJson(src)
    }
}
