/*
 * Records a timeline of named nodes for one piece of work and reports elapsed times between them.
 * The constructor seeds traceNodes with a start node, and the record overloads append further
 * nodes in call order. The time methods subtract node timestamps. success and fail share the
 * isFinish flag, so only the first of them to run changes it.
 */
package com.taobao.message.kit.monitor;

import com.ebay.kr.ralmelix.feature.vip.composable.BuyerEnrichment;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ui3.UiHelpers;

import remote.AndroidMtopMessageRemoteSource;

@Keep
public class Trace implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 起始节点标识.
     */
    public static final String KEY_START_NODE = "#";

    public String id;

    public boolean isFinish = false;

    public AndroidMtopMessageRemoteSource listener;

    public List<BuyerEnrichment> traceNodes = new ArrayList<>();

    public Set<String> successTriggers = new HashSet<>();

    public Set<String> failTriggers = new HashSet<>();

    public Trace(AndroidMtopMessageRemoteSource listener) {
        this.listener = listener;
        // The start node sits at index 0, which relativeTime and totalTime use as their zero
        // point.
        traceNodes.add(new BuyerEnrichment(null, KEY_START_NODE));
    }

    /**
     * 标记为结束.
     */
    public void fail(String conversation, String messageId, String errorCode) {
        // Once the trace is finished, later fail or success calls return without effect.
        if (isFinish) {
            return;
        }
        isFinish = true;
    }

    public String formatTime() {
        StringBuilder stringBuilder = new StringBuilder();
        // Starting at 1 pairs each node with its predecessor. With nodes #, a, b the output is
        // [#-a] then [a-b], each followed by the timestamp difference and a newline. With only the
        // start node the output is empty.
        for (int i = 1; i < traceNodes.size(); i++) {
            stringBuilder.append('[').append(traceNodes.get(i - 1).name).append('-').append(traceNodes.get(i).name).append(']').append(String.valueOf((traceNodes.get(i).timestamp - traceNodes.get(i - 1).timestamp))).append('\n');
        }
        return stringBuilder.toString();
    }

    public void record(List<BuyerEnrichment> events) {
        if (events != null) {
            traceNodes.addAll(events);
        }
    }

    /**
     * 获取相对时间.
     */
    public long relativeTime(int offset) {
        // This returns -1 only when the public list has been emptied from outside, since the
        // constructor adds the start node.
        if (traceNodes.isEmpty()) {
            return -1;
        }
        // An offset of 0 yields 0, and an offset at or past the list size throws
        // IndexOutOfBoundsException.
        return traceNodes.get(offset).timestamp - traceNodes.get(0).timestamp;
    }

    /**
     * 处理完成.
     */
    public void success() {
        if (isFinish) {
            return;
        }
        isFinish = true;
    }

    public long totalTime() {
        if (traceNodes.isEmpty()) {
            return -1;
        }
        return ((BuyerEnrichment) UiHelpers.getFromEnd(1, traceNodes)).timestamp - traceNodes.get(0).timestamp;
    }

    public void record(BuyerEnrichment event) {
        // Null events are skipped, as null lists are in the list overload.
        if (event == null) {
            return;
        }
        traceNodes.add(event);
    }

    public void record(String name) {
        record(new BuyerEnrichment(null, name));
    }

    public <T> void record(String name, T detail) {
        record(new BuyerEnrichment(detail, name));
    }

}
