/*
 * A Runnable that carries one request's flow figures and, when run, submits them as a task to one
 * of two monitors' executors. Types 1 and 2 go to AbnormalFlowMonitor. Any other type goes to the
 * e_2 instance, but only while e_2.j is true (FlowConfigListener sets it from
 * background_flow_monitor); otherwise nothing happens. A null executor also drops the work without
 * any log.
 */
package net.valrorel.monitor;

import anet.channel.util.ALog;

import com.taobao.analysis.flow.d_2;
import com.taobao.analysis.flow.e_2;

import abnormalflow.AbnormalFlowMonitor;
import abnormalflow.AbnormalFlowTask;

import java.util.concurrent.AbstractExecutorService;

public final class FlowMonitorTask implements Runnable {
    public final String bizCode;
    public final long duration;
    public final long sendBytes;
    public final long recvBytes;
    public final String url;
    public final int monitorType;
    public final long startTime;

    public FlowMonitorTask(int monitorType, String bizCode, String url, long startTime, long duration, long sendBytes, long recvBytes) {
        this.monitorType = monitorType;
        this.bizCode = bizCode;
        this.url = url;
        this.startTime = startTime;
        this.duration = duration;
        this.sendBytes = sendBytes;
        this.recvBytes = recvBytes;
    }

    @Override
    public final void run() {
        // The type is passed on to AbnormalFlowTask. Only the URL, business code and timing go
        // with it; the byte counts are not passed.
        if(monitorType == 1 || monitorType == 2) {
            ALog.d("NetworkAnalysis", "start AbnormalFlowMonitor", null);
            AbnormalFlowMonitor abnormalMonitor = AbnormalFlowMonitor.getInstance();
            AbstractExecutorService executor = abnormalMonitor.executor;
            if(executor != null) {
                executor.submit(new AbnormalFlowTask(abnormalMonitor, url, bizCode, startTime, duration, monitorType));
            }
        } else if(e_2.j) {
            ALog.d("NetworkAnalysis", "start BgFlowMonitor", null);
            // The field is checked again while holding the class monitor before the shared
            // instance is created, so racing threads see one instance once it exists.
            if(e_2.k == null) {
                synchronized(e_2.class) {
                    if(e_2.k == null) {
                        e_2.k = new e_2();
                    }
                }
            }
            e_2 bgMonitor = e_2.k;
            AbstractExecutorService executor = bgMonitor.h;
            if(executor != null) {
                executor.submit(new d_2(bgMonitor, url, startTime, duration, sendBytes, recvBytes));
            }
        }
    }
}
