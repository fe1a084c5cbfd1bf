/*
 * Holds the fields that fastjson reads and writes when a MixInboxSegments is stored as JSON.
 */
package com.taobao.message.ripple.segment;

import java.util.List;
import java.util.Map;

class MixInbox$Info
{
    public Map<Integer, List<TimeSegment>> type2SegmentListMap; //// type -> TimeSegment
    public String key; //// session id
    public String version;
}
