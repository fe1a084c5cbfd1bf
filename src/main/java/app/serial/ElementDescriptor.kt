package app.serial

/**
 * A serial descriptor's element table as kotlinx.serialization's generated descriptors keep it:
 * [elementsCount] slots of names, optionality and annotations, filled in order ([addedCount] is
 * the last filled slot, -1 while none is), and the name-to-index map built once all are added.
 */
open class ElementDescriptor(@JvmField val serialName: String, @JvmField val elementsCount: Int) {
    @JvmField
    var addedCount: Int = -1

    @JvmField
    val names: Array<String> = Array(elementsCount) { "[UNINITIALIZED]" }

    @JvmField
    val optional: BooleanArray = BooleanArray(elementsCount)

    @JvmField
    val annotations: Array<List<Annotation>?> = arrayOfNulls(elementsCount)

    @JvmField
    var indices: Map<String, Int> = emptyMap()

    /** The slot of the element named [name], or -1 (the library's UNKNOWN_NAME). */
    fun getElementIndex(name: String): Int = indices[name] ?: -1

    fun getElementName(index: Int): String = names[index]
}
