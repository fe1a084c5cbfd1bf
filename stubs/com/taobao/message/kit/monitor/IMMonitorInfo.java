// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the timings of one
// monitored request chain (elapsedRealtime readings and durations in milliseconds).
package com.taobao.message.kit.monitor;

public class IMMonitorInfo {
    private String chainId;
    private long startTime;
    private long dbStartTime;
    private long dbTime;
    private long mtopStartTime;
    private long mtopTime;

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setDbStartTime(long dbStartTime) {
        this.dbStartTime = dbStartTime;
    }

    public long getDbTime() {
        return dbTime;
    }

    public void setDbTime(long dbTime) {
        this.dbTime = dbTime;
    }

    public void setMtopStartTime(long mtopStartTime) {
        this.mtopStartTime = mtopStartTime;
    }

    public long getMtopTime() {
        return mtopTime;
    }

    public void setMtopTime(long mtopTime) {
        this.mtopTime = mtopTime;
    }
}
