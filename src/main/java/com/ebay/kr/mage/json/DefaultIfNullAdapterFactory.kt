package com.ebay.kr.mage.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import kotlin.reflect.full.primaryConstructor

/**
 * 클래스에 [DefaultIfNull] 이 지정되어 있을 경우 [DefaultIfNullTypeAdapter] 를 생성해 주는 팩토리 클래스입니다.
 */
class DefaultIfNullAdapterFactory : TypeAdapterFactory {

    /**
     * 클래스에 [DefaultIfNull] 이 지정되어 있을 경우 [DefaultIfNullTypeAdapter] 를 생성하여 반환합니다.
     * 이 [TypeAdapter] 는 Kotlin primary constructor 를 통한 역직렬화를 수행합니다.
     * default 값이 있는 파라미터의 경우, JSON 에 누락된 필드나 null 값은 default 값으로 대체됩니다.
     */
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // The annotation is checked on the raw class, so every generic form of an annotated class
        // gets this adapter.
        val kClass = type.rawType
        if (kClass.isAnnotationPresent(DefaultIfNull::class.java)) {
            // An annotated class with no Kotlin primary constructor falls through to the final
            // null, so Gson tries its remaining factories.
            kClass.kotlin.primaryConstructor?.let { primaryConstructor ->
                return DefaultIfNullTypeAdapter(
                    gson,
                    this@DefaultIfNullAdapterFactory,
                    type,
                    primaryConstructor
                )
            }
        } else {
            return null
        }
        return null
    }
}
