package app.subtitle

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.CuesWithTiming

/** Cues shown together from [startTimeUs] for [durationUs] (media3's CuesWithTiming). */
fun TimedCues(startTimeUs: Long, durationUs: Long, cues: List<Cue>): CuesWithTiming =
    CuesWithTiming(cues, startTimeUs, durationUs)
