/*
 * Looks up ALIGN_LEFT and ALIGN_RIGHT in Layout.Alignment by name when the companion is
 * initialized. Either one stays ALIGN_NORMAL if the enum has no constant with that name.
 */
package app.text

import android.text.Layout

internal interface TextAlignments {

    companion object {
        val alignmentLeft: Layout.Alignment
        val alignmentRight: Layout.Alignment

        init {
            var left = Layout.Alignment.ALIGN_NORMAL
            var right = Layout.Alignment.ALIGN_NORMAL
            for (alignment in Layout.Alignment.values()) {
                if (alignment.name == "ALIGN_LEFT") {
                    left = alignment
                } else if (alignment.name == "ALIGN_RIGHT") {
                    right = alignment
                }
            }
            alignmentLeft = left
            alignmentRight = right
        }
    }
}
