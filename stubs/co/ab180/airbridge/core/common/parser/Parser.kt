// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// finds the Rule of a model class through its @RuleWith and keeps one per class.
package co.ab180.airbridge.core.common.parser

import co.ab180.airbridge.core.common.parser.define.Rule
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class ParseContext(val rule: Rule<Any?>)

object Parser {
    private val contexts = ConcurrentHashMap<Class<*>, ParseContext>()

    /** The context of a class annotated with @RuleWith, or null when it has none. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getParseContext(type: Class<*>): ParseContext? {
        contexts[type]?.let { return it }
        val ruleClass = type.getAnnotation(RuleWith::class.java)?.value?.java ?: return null
        val constructor = ruleClass.getDeclaredConstructor().apply { isAccessible = true }
        val context = ParseContext(constructor.newInstance() as Rule<Any?>)
        return contexts.putIfAbsent(type, context) ?: context
    }

    @JvmStatic
    fun getContext(type: Class<*>): ParseContext? = getParseContext(type)

    @JvmStatic
    fun getClassParseContext(type: Class<*>): ParseContext? = getParseContext(type)

    @JvmStatic
    fun findContext(type: Class<*>): ParseContext? = getParseContext(type)

    @JvmStatic
    fun findParseContext(type: Class<*>): ParseContext? = getParseContext(type)

    @JvmStatic
    fun a(type: Class<*>): ParseContext? = getParseContext(type)

    /** Writes a model through its rule; a class with no rule throws IllegalAccessException. */
    @JvmStatic
    @Throws(IllegalAccessException::class)
    fun toJsonObject(value: Any): JSONObject =
        getParseContext(value.javaClass)?.rule?.toJson(value) ?: throw IllegalAccessException()
}
