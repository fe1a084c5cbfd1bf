package app.cue

import android.graphics.Bitmap
import androidx.media3.common.text.Cue
import app.internals.LibraryMembers

/** A cue being built (media3's Cue.Builder) with its text and image as properties. */
class CueBuilder(private val builder: Cue.Builder) {
    var text: CharSequence?
        get() = builder.text
        set(value) {
            // Cue.Builder takes no null text; a null clears its field.
            if (value != null) builder.setText(value) else LibraryMembers.set(builder, "text", null)
        }

    var image: Bitmap?
        get() = builder.bitmap
        set(value) {
            if (value != null) builder.setBitmap(value) else LibraryMembers.set(builder, "bitmap", null)
        }

    fun build(): Cue = builder.build()
}
