package app.webvtt

import app.internals.LibraryStatics

/**
 * WebVTT cue parsing as media3's WebvttCueParser does it (its settings and text parsers are
 * package-private there, so they are called by name).
 */
object WebvttCueParser {
    private const val PARSER = "androidx.media3.extractor.text.webvtt.WebvttCueParser"

    /** Reads a cue's settings list ("position:10% align:start", ...) into [info]. */
    @JvmStatic
    fun parseCueSettings(settings: String, info: CueInfoBuilder) {
        LibraryStatics.call<Unit>(PARSER, "parseCueSettingsList", settings, info.info)
    }

    /** A cue's text with its markup (bold, italics, classes, voices) turned into spans. */
    @JvmStatic
    fun parseCueText(id: String?, markup: String, styles: List<Any?>): CharSequence =
        LibraryStatics.call<CharSequence>(PARSER, "parseCueText", id, markup, styles)
}
