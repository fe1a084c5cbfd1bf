/*
 * Represents an inclusive range of message send times together with the set of session ids it was
 * built from; clone copies only the two bounds into a fresh segment.
 */
package com.taobao.message.ripple.segment;

import java.util.HashSet;

public final class TimeSegment
    implements Cloneable
{

    @Override
    public final Object clone()
    {
        TimeSegment copyTo = new TimeSegment();
        copyTo.startTime = startTime;
        copyTo.endTime = endTime;
        return copyTo;
    }


    @Override
    public final String toString()
    {
        return "Segment{type=16843169, startTime=" + startTime + ", endTime=" + endTime + ", idSet=" + idSet + "}";
    }

    public final HashSet idSet = new HashSet();
    public long startTime; //// message send time
    public long endTime; //// message send time
}
