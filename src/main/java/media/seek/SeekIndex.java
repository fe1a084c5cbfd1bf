package media.seek;

import androidx.media3.extractor.SeekMap;

/**
 * Adds the reverse mapping, from byte position to time, to SeekMap. Callers read the unset
 * constants from the other two methods as unknown.
 */
public interface SeekIndex extends SeekMap {
    /**
     * Returns the time, in microseconds, that corresponds to the given byte position.
     *
     * @param position The byte position in the stream.
     * @return The corresponding time in microseconds.
     */
    long getTimeUsAtPosition(long position);

    /**
     * Returns the byte position at which the data ends, or {@link androidx.media3.common.C#LENGTH_UNSET} if it
     * is not known.
     */
    long getDataEndPosition();

    /**
     * The average bitrate, or {@link androidx.media3.common.C#RATE_UNSET_INT} if unknown.
     */
    int getAverageBitrate();

    /**
     * Whether the stream is live, with no fixed end; an index that does not say is not live.
     */
    default boolean isLive() {
        return false;
    }
}
