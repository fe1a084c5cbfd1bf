/*
 * Combines a Resources.Theme and an integer id into one value compared on both.
 */
package graphics

import android.content.res.Resources

data class Key(
    val theme: Resources.Theme,
    val id: Int
)
