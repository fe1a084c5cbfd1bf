package app.webvtt

import app.cue.CueBuilder
import app.internals.LibraryMembers
import androidx.media3.common.text.Cue

/**
 * The settings and text of one WebVTT cue while it is parsed: media3's own cue info builder
 * (WebvttCueParser.WebvttCueInfoBuilder, which the library keeps private), reached by name.
 */
class CueInfoBuilder {
    /** The library's builder. */
    internal val info: Any = LibraryMembers.create<Any>(INFO_BUILDER)

    var text: CharSequence?
        get() = LibraryMembers.get<CharSequence?>(info, "text")
        set(value) {
            LibraryMembers.set(info, "text", value)
        }

    /** The cue these settings and text give. */
    fun toCueBuilder(): CueBuilder = CueBuilder(LibraryMembers.call<Cue.Builder>(info, "toCueBuilder"))

    private companion object {
        const val INFO_BUILDER = "androidx.media3.extractor.text.webvtt.WebvttCueParser\$WebvttCueInfoBuilder"
    }
}
