/*
 * Keeps, for one session key, a map from an integer type to a time-ordered list of non-overlapping
 * TimeSegments, and turns it into JSON and back through MixInbox$Info. mergeSegment does the main
 * work: it folds a new segment into a list, fusing it with the run of segments it overlaps or
 * touches, or else inserting it where the list stays sorted. findSegment, appendSegment and
 * replaceSegment each work on the list for one type. Only replaceSegment and toJson take the lock
 * themselves, so the helper holds the read lock around findSegment and the write lock around
 * mergeSegment and appendSegment.
 */
package com.taobao.message.ripple.segment;

import com.alibaba.fastjson.JSON;

import app.ui3.UiHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

//// Type -> TimeSegmentList
public final class MixInboxSegments {
    /**
     * When typeSegments is null the field is left unassigned; the helper passes a fresh HashMap
     * for every inbox it creates, while fromJson passes whatever map was parsed.
     */
    public MixInboxSegments(String version, String key, Map typeSegments)
    {
        lock = new ReentrantReadWriteLock();
        this.version = version;
        this.key = key;
        if(typeSegments != null)
            this.typeSegments = typeSegments;
    }

    /**
     * fastjson uses the Map<Integer, List<TimeSegment>> declaration in MixInbox$Info to give the
     * parsed map Integer keys and TimeSegment elements, which the boxed Integer lookups in
     * findSegment and appendSegment depend on.
     */
    public static MixInboxSegments fromJson(String jsonString)
    {
        MixInbox$Info jsonInfo = JSON.parseObject(jsonString, MixInbox$Info.class);
        return new MixInboxSegments(jsonInfo.version, jsonInfo.key, jsonInfo.type2SegmentListMap);
    }

    //// 把newSegment合入segments
    public static void mergeSegment(List segments, TimeSegment newSegment)
    {
        // A null segment leaves the list untouched. The list is kept sorted by time with no
        // overlaps, so the scan below records the first touching index and how many segments
        // touch, and treats them as one consecutive run.
        if (newSegment == null)
        {
            return;
        }
        int intersectStartIndex = -1;
        int intersectLength = 0;
        for (int index = 0; index < segments.size(); index ++)
        {
            TimeSegment segment = (TimeSegment) segments.get(index);
            long segmentStartTemp = segment.startTime;
            long segmentEndTemp = segment.endTime;
            // Widening the new range by one on each side makes neighbours that merely abut count
            // as touching: with [10,20] in the list, a new [21,29] is tested as [20,30] and so
            // joins it.
            long newSegmentStartTemp = newSegment.startTime - 1;
            long newSegmentEndTemp = newSegment.endTime + 1;
            boolean res = segmentEndTemp >= newSegmentStartTemp && segmentStartTemp <= newSegmentEndTemp; ////newSegment与segment相交(相交概念包含左右挨着)
            if(res)
            {
                if (intersectStartIndex < 0)
                {
                    intersectStartIndex = index;
                }
                intersectLength ++;
            }
        }
        if(intersectStartIndex >= 0) ////有相交
        {
            // The run's first and last segments give the outer bounds. Example: list
            // [10,20],[30,40],[50,60] and new [21,29]: indices 0 and 1 touch, so the start index
            // is 0, the length is 2 and the merged segment is [10,40], with [50,60] left after it.
            TimeSegment prevSegment = null;
            if (intersectStartIndex >= 0)
                prevSegment = (TimeSegment) segments.get(intersectStartIndex);

            TimeSegment lastSegment = null;
            if(intersectStartIndex + intersectLength - 1 < segments.size())
                lastSegment = (TimeSegment) segments.get(intersectStartIndex + intersectLength - 1); ////由于最后面可能还有一个与newSegment相交


            long expandSegmentStart = newSegment.startTime;
            long expandSegmentEnd = newSegment.endTime;
            if (prevSegment != null) {
                expandSegmentStart = expandSegmentStart < prevSegment.startTime ? expandSegmentStart : prevSegment.startTime;
            }
            if (lastSegment != null) {
                expandSegmentEnd = expandSegmentEnd > lastSegment.endTime ? expandSegmentEnd : lastSegment.endTime;
            }
            TimeSegment expandSegment = new TimeSegment();
            expandSegment.startTime = expandSegmentStart;
            expandSegment.endTime = expandSegmentEnd;
            // The merged id set is the union of the new segment's ids with those of the run's
            // first and last segments.
            expandSegment.idSet.addAll(newSegment.idSet);
            if(prevSegment != null)
                expandSegment.idSet.addAll(prevSegment.idSet);
            if(lastSegment != null)
                expandSegment.idSet.addAll(lastSegment.idSet);
            // Removing from the highest index down keeps the lower indices of the run valid while
            // the list shrinks.
            for(int index = intersectStartIndex + intersectLength - 1; index >= intersectStartIndex; index --)
            {
                if(index >= 0)
                    segments.remove(index);
            }


            // The merged segment takes the run's first position, so the list stays in time order.
            segments.add((intersectStartIndex >= 0) ? intersectStartIndex : 0, expandSegment);
            return;
        }
        else ////没相交就添头部或者尾部
        {
            // With no touching segment, an empty list simply takes the new one.
            if(segments.isEmpty())
            {
                segments.add(newSegment);
                return;
            }
            TimeSegment start = (TimeSegment) segments.get(0);
            // A segment that ends before the first one starts goes to the front.
            if(newSegment.endTime < start.startTime)
            {
                segments.add(0, newSegment);
            }
            else ////比较新
            {
                segments.add(newSegment);
                // Moved back before any segment that starts after it, so the list stays in time
                // order when it falls between two others.
                for(int index = segments.size() - 1; index > 0 && ((TimeSegment) segments.get(index - 1)).startTime > newSegment.endTime; index --)
                {
                    Collections.swap(segments, index - 1, index);
                }
            }
            return;
        }
    }

    /**
     * Returns the first segment of the type whose inclusive bounds cover all of [fromTime,
     * toTime], or null when the type has no list or nothing covers the range; passing the same
     * value twice tests a single instant, as the helper does with its time anchor.
     */
    public TimeSegment findSegment(int type, long fromTime, long toTime)
    {
        Integer typeInteger = type;
        List list = (List)typeSegments.get(typeInteger);
        if(list == null) ////没有type对应的数据
            return null;
        TimeSegment segmentFind = null;
        List<TimeSegment> segments = list;
        Iterator iterator = segments.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            TimeSegment segment = (TimeSegment)iterator.next();
            long segmentStartTime = segment.startTime;
            long segmentEndTime = segment.endTime;
            if(segmentStartTime <= fromTime && segmentEndTime >= toTime)
            {
                segmentFind = segment;
                break;
            }
        } while(true);
        return segmentFind;
    }

    ////把segment加到type对应的item的尾部,并且把期间的空白合并
    public void appendSegment(int type, TimeSegment buildingSegment) {
        // Unlike a plain merge, this lets the new segment reach back to the start of the type's
        // last segment, so the gap between them is covered. Example: last [100,200] and new
        // [300,400] give a temp of [100,400], which touches the last segment and merges into
        // [100,400]. A missing list is created and the segment is merged unchanged. The caller
        // holds the write lock.
        Map typeSegments = this.typeSegments;
        Integer typeInt = type;
        List subSegments = (List)typeSegments.get(typeInt);
        if (subSegments == null)
        {
            subSegments = new ArrayList();
            typeSegments.put(type, subSegments);
        }
        else if(!subSegments.isEmpty())
        {
            TimeSegment lastseg = (TimeSegment) UiHelpers.getFromEnd(1, subSegments);
            TimeSegment temp = (TimeSegment) buildingSegment.clone(); ////因为下面要改startTime
            long newSegmentStartTime = temp.startTime;
            long lastSegmentStartTime = lastseg.startTime;
            temp.startTime = newSegmentStartTime < lastSegmentStartTime ? newSegmentStartTime : lastSegmentStartTime; ////contrast with lastseg
            buildingSegment = temp;
        }
        List segmentsListToMerge = (List)typeSegments.get(typeInt);
        mergeSegment(segmentsListToMerge, buildingSegment);
    }

    ////清空type对应的segments，再放入timeSegment
    public void replaceSegment(int type, TimeSegment timeSegment)
    {
        Map m = typeSegments;
        ReentrantReadWriteLock readWriteLock = lock;
        // The write lock is taken here, so a caller must not hold this lock's read lock when
        // calling, since a ReentrantReadWriteLock read lock cannot be upgraded to the write lock.
        readWriteLock.writeLock().lock();
        try
        {
            Integer type0 = type;
            // Removing the entry first means the get below finds nothing, so a new empty list is
            // put and ends up holding only timeSegment, or nothing when it is null.
            m.remove(type0);
            List<TimeSegment> timeSegments = (List)m.get(type0);
            if (timeSegments == null)
            {
                ArrayList listTemp = new ArrayList();
                m.put(type0, listTemp);
            }
            List segmentList = (List)m.get(type0);
            mergeSegment(segmentList, timeSegment);
        }
        finally
        {
            readWriteLock.writeLock().unlock();
        }
    }

    public String toJson()
    {
        String res = null;
        // The Info object shares this instance's map rather than a copy, so the read lock is what
        // keeps writers out while fastjson walks it.
        lock.readLock().lock();
        try
        {
            MixInbox$Info mixInboxJsonObj = new MixInbox$Info();
            mixInboxJsonObj.key = key;
            mixInboxJsonObj.version = version;
            mixInboxJsonObj.type2SegmentListMap= typeSegments;
            res = JSON.toJSONString(mixInboxJsonObj);
        }
        finally
        {
            lock.readLock().unlock();
        }

        return res;
    }

    /**
     * Compared with the helper's MIXINBOX_VERSION; an inbox loaded with another version is
     * replaced by a new empty one.
     */
    public final String version;   //// MixInbox version
    public final String key; //// session id
    /**
     * Raw map from an Integer type to a time-ordered list of TimeSegment, guarded by lock.
     */
    public Map typeSegments; //// type -> Segment
    /**
     * Public so the helper can hold it around findSegment, mergeSegment and appendSegment, which
     * take no lock of their own.
     */
    public final ReentrantReadWriteLock lock;
}
