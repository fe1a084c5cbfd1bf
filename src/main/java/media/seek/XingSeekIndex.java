/*
 * Converts between time and byte position using a 100-entry table in which entry i is the data
 * offset at i percent of the duration. Both directions interpolate linearly between neighbouring
 * entries and treat the entry after 99 as 256. Offsets are measured from dataStart. With a null
 * table the index is unseekable: every position maps to time 0 and every seek goes to the first
 * frame.
 */
package media.seek;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;

import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.SeekMap.SeekPoints;
import app.util3.CommonUtils;

/**
 * MP3的Xing Header seek index
 */
public final class XingSeekIndex implements SeekIndex {

public final int   averageBitrate;
public final long[] seekTable;
public final long dataSize;
public final long dataEndPosition;
public final int firstFramePosition;
public final long dataStart;
public final long durationUs;

public XingSeekIndex(long dataStart, int firstFramePosition, long durationUs, long dataSize, long[] seekTable) {
    this.dataStart = dataStart;
    this.firstFramePosition = firstFramePosition;
    this.durationUs = durationUs;
    // The bitrate counts the bytes from firstFramePosition up to dataSize over the full duration.
    this.averageBitrate = CommonUtils.calculateRatePerSecond(dataSize - firstFramePosition, durationUs);
    this.dataSize = dataSize;
    this.seekTable = seekTable;
    dataEndPosition = dataSize != C.LENGTH_UNSET ? dataStart + dataSize : C.LENGTH_UNSET;
}

@Override
public boolean isSeekable() {
    return seekTable != null;
}

@Override
public boolean isLive() {
    return false;
}

@Override
public long getDataEndPosition() {
    return dataEndPosition;
}

@Override
public long getTimeUsAtPosition(long position) {
    long positionOffset = position - dataStart;
    if (!isSeekable() || positionOffset <= firstFramePosition) {
        return 0L;
    }
    // The table maps each percent of the duration to a position scaled to [0, 256].
    double percentDurationUs = positionOffset * 256.0 / dataSize;
    // For example, with dataSize 25600 and durationUs 10000000, an offset of 12800 scales to
    // 128.0. If entries 49 and 50 are 120 and 130, the floor search picks 49 and the neighbours
    // span 4900000 to 5000000 us. The fraction 0.8 then gives 4980000.
    int seekRelativePosition = Util.binarySearchFloor(seekTable, (long) percentDurationUs, true, true);
    long pointTimeUsLeft = seekRelativePosition * durationUs / 100;
    long pointPositionLeft = seekTable[seekRelativePosition];
    long pointTimeUsRight = durationUs * (seekRelativePosition + 1) / 100;
    long pointPositionRight;
    if (seekRelativePosition == 99) {
        pointPositionRight = 256L;
    } else {
        pointPositionRight = seekTable[seekRelativePosition + 1];
    }
    double percent;
    // Equal neighbouring entries would divide by zero, so in that case the left entry's time is
    // returned.
    if (pointPositionLeft == pointPositionRight) {
        percent = 0.0;
    } else {
        percent = (percentDurationUs - pointPositionLeft) / (pointPositionRight - pointPositionLeft);
    }
    double percentDiff = percent;


    long timeUsDiff = pointTimeUsRight - pointTimeUsLeft;
    return Math.round(percentDiff * timeUsDiff) + pointTimeUsLeft;
}

@Override
public int getAverageBitrate() {
    return averageBitrate;
}


/**
 * @param timeUs The timestamp in microseconds. Clamped to [0, {@link #getDurationUs()}].
 * @return The corresponding seek points.
 */
@Override
public SeekPoints getSeekPoints(long timeUs) {
    if (!isSeekable()) {
        SeekPoint seekPoint = new SeekPoint(0L, dataStart + firstFramePosition);
        return new SeekPoints(seekPoint, seekPoint);
    }

    timeUs = Util.constrainValue(timeUs, 0, durationUs);
    double percent = (timeUs * 100d) / durationUs;
    double offsetPercent;
    if (percent <= 0) {
        offsetPercent = 0;
    } else if (percent >= 100) {
        offsetPercent = 256;
    } else {
        // For durationUs 10000000 and timeUs 4950000, percent is 49.5. With entries 49 and 50 at
        // 120 and 130, the scaled offset is 125, which becomes byte 12500 of a 25600-byte payload.
        int prevTableIndex = (int) percent;
        // percent is in (0, 100), so prevTableIndex is in [0, 99].
        double prevPercent = seekTable[prevTableIndex];
        double nextPercent;
        if (prevTableIndex == 99) {
            nextPercent = 256;
        } else {
            nextPercent = seekTable[prevTableIndex + 1];
        }
        double interpolateRatio = percent - prevTableIndex;
        offsetPercent = prevPercent + ((nextPercent - prevPercent) * interpolateRatio);
    }
    long position = Math.round((offsetPercent / 256) * dataSize);
    // The clamp keeps the target between the first frame and the last byte of the data. The
    // returned point carries the requested time, not a table time.
    position = Util.constrainValue(position, firstFramePosition, dataSize - 1);
    SeekPoint seekPoint = new SeekPoint(timeUs, dataStart + position);
    return new SeekPoints(seekPoint, seekPoint);
}

@Override
public long getDurationUs() {
    return durationUs;
}


}
