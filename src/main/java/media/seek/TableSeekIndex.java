/*
 * Answers seek queries from two parallel tables, where entry i pairs a time in timesUs with its
 * byte position in positions. Each lookup takes the last entry at or below its key and returns
 * that entry's time, or its seek point alone or paired with the next one.
 */
package media.seek;

import androidx.media3.common.util.Util;

import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.SeekMap.SeekPoints;
import app.util3.CommonUtils;

/**
 * 通用的索引查找表
 */
public final class TableSeekIndex implements SeekIndex {

/* 里面的数组是有序的 */

public final int            averageBitrate;        //比特率
public final long           durationUs;            //时长
public final long           dataEndPosition;       //数据结束位置
public final long[]         timesUs;               //时间戳
public final long[]         positions;             //字节位置

/*按时间查找时以timesUs为key，按位置查找时以positions为key，两个数组都必须单调递增
 * timesUs:时间戳
 * positions:字节位置
 * durationUs:时长
 * dataStartPosition:数据起始位置
 * dataEndPosition:数据结束位置
 */
public TableSeekIndex(long[] timesUs, long[] positions, long durationUs, long dataStartPosition, long dataEndPosition) {
    // The arrays are kept as given, not copied. Both must be non-empty, the same length and
    // ascending, because every lookup reads both at one index.
    this.timesUs = timesUs;
    this.positions = positions;
    this.durationUs = durationUs;
    this.dataEndPosition = dataEndPosition;
    averageBitrate = CommonUtils.calculateRatePerSecond(dataEndPosition - dataStartPosition, durationUs);
}

@Override
public long getDataEndPosition() {
    return dataEndPosition;
}

@Override
public boolean isSeekable() {
    return true;
}

@Override
public boolean isLive() {
    return false;
}

@Override
public long getTimeUsAtPosition(long position) {
    return timesUs[Util.binarySearchFloor(positions, position, true, true)];
}

@Override
public SeekPoints getSeekPoints(long timeUs) {
    int targetIndex = Util.binarySearchFloor(timesUs, timeUs, true, true);
    SeekPoint seekPoint = new SeekPoint(timesUs[targetIndex], positions[targetIndex]);
    // A second point is returned only when the target falls strictly between two entries. An exact
    // hit, a time past the last entry or a time before the first entry gives the same point twice.
    if (timesUs[targetIndex] < timeUs && targetIndex != timesUs.length - 1) {
        SeekPoint secondSeekPoint = new SeekPoint(timesUs[targetIndex + 1], positions[targetIndex + 1]);
        return new SeekPoints(seekPoint, secondSeekPoint);
    } else {
        return new SeekPoints(seekPoint, seekPoint);
    }
}

@Override
public int getAverageBitrate() {
    return averageBitrate;
}

@Override
public long getDurationUs() {
    return durationUs;
}
}
