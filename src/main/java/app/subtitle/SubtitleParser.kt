package app.subtitle

import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser.OutputOptions
import app.internals.LibraryMembers

/**
 * A parser of one subtitle format's samples: [parseWebvtt] hands the cues of a sample to a
 * consumer; [decodeFrame] gives a whole sample as a Subtitle (all its cues, by time).
 */
interface SubtitleParser {
    fun parseWebvtt(data: ByteArray, offset: Int, length: Int, sampleInfo: OutputOptions, consumer: Consumer<CuesWithTiming>)

    fun decodeFrame(index: Int, data: ByteArray, length: Int): Subtitle

    fun reset()

    companion object {
        /**
         * A whole sample (the first [length] bytes of [data]) as a Subtitle: every cue [parser]
         * finds, kept by time as media3's CuesWithTimingSubtitle keeps them.
         */
        @JvmStatic
        fun decodeAll(parser: SubtitleParser, data: ByteArray, length: Int): Subtitle {
            val cues = ArrayList<CuesWithTiming>()
            parser.parseWebvtt(data, 0, length, OutputOptions.allCues()) { cues.add(it) }
            return LibraryMembers.create("androidx.media3.extractor.text.CuesWithTimingSubtitle", cues)
        }
    }
}
