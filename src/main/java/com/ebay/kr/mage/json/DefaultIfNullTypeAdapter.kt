package com.ebay.kr.mage.json

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.jvm.javaType

/**
 * [Gson] JSON 역직렬화(read)를 수행하는 [TypeAdapter] 입니다.
 * 클래스의 primary constructor 를 기반으로 동작하며, 누락되거나 null인 필드를 default 값으로 대체합니다.
 * @param gson [Gson] 인스턴스
 * @param factory [DefaultIfNullAdapterFactory] 직렬화 시 위임 TypeAdapter를 가져올 때 건너뛸 팩토리입니다.
 * @param token 타입 변환 정보.
 * @param function 클래스의 primary constructor.
 * [DefaultIfNullAdapterFactory]에서 호출되므로, TypeAdapter에서는 이 값이 Null이 아닙니다.
 */
class DefaultIfNullTypeAdapter<T>(
    private val gson: Gson,
    private val factory: DefaultIfNullAdapterFactory,
    private val token: TypeToken<T>,
    private val function: KFunction<*>
) : TypeAdapter<T>() {
    /**
     * 지정된 [JsonReader]를 에서 읽어 Kotlin 클래스 인스턴스를 생성합니다.
     * primary constructor 를 통해 생성하며, 필요한 파라미터 값을 JSON 에서 추출하여 전달합니다.
     *
     * - JSON 내 필드가 null 또는 누락된 경우, 해당 파라미터가 optional 이면 값을 생략하여 default 값을 사용합니다.
     * - 모든 파라미터에 대해 [TypeAdapter] 를 [Gson]을 통해 조회하여 개별적으로 역직렬화합니다.
     *
     * @param reader 현재 위치의 [JsonReader]. 객체로 시작해야 합니다.
     * @return 역직렬화된 인스턴스.
     * @throws JsonParseException 객체가 아닌 경우 예외 발생.
     */
    override fun read(reader: JsonReader): T {
        // The whole value is read into a tree first so each parameter can be looked up by name in
        // any field order. JSON fields that match no parameter are ignored.
        val element = JsonParser.parseReader(reader)
        @Suppress("UNCHECKED_CAST")
        if (element.isJsonNull) return null as T
        if (!element.isJsonObject) {
            throw JsonParseException("Expected JSON object")
        }
        val obj = element.asJsonObject

        val arguments = mutableMapOf<KParameter, Any?>()

        function.parameters.forEach { param ->
            val name = param.name ?: return@forEach // 파라미터 이름이 없을 경우는 무시
            // javaType keeps generic arguments, for example List<String>, so element types reach
            // the nested adapter.
            val adapter = gson.getAdapter(TypeToken.get(param.type.javaType))
            val value = obj[name]
            val parsed = if (value == null || value.isJsonNull) {
                // Leaving an optional parameter out of the map makes callBy use its Kotlin
                // default. A JSON null is handled the same as a missing key.
                if (param.isOptional) return@forEach // kotlin default 값 사용
                else null // required라면 null 허용 (null safety 책임은 Kotlin 코드에 있음)
            } else {
                adapter.fromJsonTree(value)
            }
            // A required parameter that is missing or null is passed as null, so a non-nullable
            // parameter fails when the constructor is called.
            arguments[param] = parsed
        }

        @Suppress("UNCHECKED_CAST")
        return function.callBy(arguments) as T // 지정된 파라미터로 인스턴스 생성
    }

    /**
     * 지정된 [JsonWriter]를 이요해 Kotlin 클래스 인스턴스를 JSON으로 파싱합니다.
     */
    override fun write(out: JsonWriter, value: T) {
        // getDelegateAdapter skips this factory, so writing goes to the next matching adapter
        // instead of back into this one.
        gson.getDelegateAdapter(factory, token).write(out, value)
    }
}
