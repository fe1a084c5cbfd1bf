/*
 * Fills SeekIndex for a stream that cannot be seeked: SeekMap.Unseekable supplies the duration and
 * the seek behaviour, the data end and the bitrate are reported as unset, and every position maps
 * to time 0.
 */
package media.seek;

import androidx.media3.common.C;

import androidx.media3.extractor.SeekMap;

/** {@link SeekIndex} for a stream that cannot be seeked. */
public final class UnseekableSeekMap extends SeekMap.Unseekable implements SeekIndex {

  public UnseekableSeekMap(long durationUs) {
    super(durationUs);
  }

  @Override
  public long getDataEndPosition() {
    return C.LENGTH_UNSET;
  }

  @Override
  public long getTimeUsAtPosition(long position) {
    return 0;
  }

  @Override
  public int getAverageBitrate() {
    return C.RATE_UNSET_INT;
  }
}
