/*
 * Reads float attributes of an XML element and gathers the changing-configuration bits of every
 * TypedArray read into one mask; equality, hash and text form use the parser and that mask.
 */
package app.vector.xml

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import app.ui3.UiHelpers
import vectorpath.PathDataBuffer

class AndroidVectorParser(private val parser: XmlResourceParser) {

    val pathData = PathDataBuffer().apply { this.data = FloatArray(64) }
    var changingConfigurations: Int = 0
        private set

    fun readFloatAttribute(array: TypedArray, s: String, i: Int, f: Float): Float {
        // Falls back to f without reading the array when the parser lacks attribute s; the array's
        // bits are merged either way.
        val f2 = if (UiHelpers.hasAttribute(parser, s)) array.getFloat(i, f) else f
        addConfigurations(array.changingConfigurations)
        return f2
    }

    fun addConfigurations(i: Int) {
        // OR only adds bits, so 0x1 followed by 0x4 gives 0x5.
        changingConfigurations = i or changingConfigurations
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        return this.parser == other.parser && this.changingConfigurations == other.changingConfigurations
    }

    override fun hashCode(): Int {
        return parser.hashCode() * 31 + changingConfigurations
    }

    override fun toString(): String {
        return StringBuilder("AndroidVectorParser(xmlParser=").append(parser).append(", config=")
            .append(changingConfigurations).append(')').toString()
    }
}
