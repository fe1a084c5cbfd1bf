/*
 * Records one chunk of upload and download traffic for a channel, scene and metric into several
 * flow counters, after the first run sets up the shared network context. That first run with a
 * non-null context stores the application context in NetUtil.context and registers the manager's
 * status listener. It also decides whether this is the main process and, if it is not, schedules a
 * repeating analytics task. NetworkFlowManager.initialized keeps that decision and controls
 * whether two of the counters are fed.
 */
package net.valrorel.monitor;

import android.content.Context;
import android.text.TextUtils;

import anet.channel.status.NetworkStatusHelper;
import anet.channel.util.ALog;
import anet.channel.util.Utils;

import com.taobao.analysis.flow.f_2;
import com.taobao.analysis.flow.h_2;
import com.taobao.analysis.flow.i_2;
import com.taobao.analysis.flow.j_2;

import app.net.NetUtil;
import app.analytics.tasks.AnalyticsTask;

import java.util.concurrent.TimeUnit;

public final class FlowRecordTask implements Runnable {
    public final Context context;
    public final long downBytes;
    public final String channel;
    public final long upBytes;
    public final String scene;
    public final String metric;
    public final NetworkFlowManager monitor;

    public FlowRecordTask(NetworkFlowManager monitor, Context context, String channel, long upFlow, long downFlow, String scene, String metric) {
        this.monitor = monitor;
        this.context = context;
        this.channel = channel;
        this.upBytes = upFlow;
        this.downBytes = downFlow;
        this.scene = scene;
        this.metric = metric;
    }

    @Override
    public final void run() {
        // A null context skips the setup and the recording as well, so that traffic is not
        // counted.
        if(context != null) {
            if(NetUtil.context == null) {
                NetworkFlowManager manager = monitor;
                synchronized(NetworkFlowManager.class) {
                    // The check is repeated under the NetworkFlowManager class monitor so only one
                    // thread runs the setup while NetUtil.context is unset.
                    if(NetUtil.context == null) {
                        NetUtil.context = context.getApplicationContext();
                        NetworkStatusHelper.addStatusChangeListener(manager.statusListener);
                        ALog.d("NWAnalysis.FlowCenter", "initWithContext: innerListener.register", null);
                        // Main process check; assumed true when the process names can't be read
                        boolean isMainProcess;
                        try {
                            String mainProcessName = Utils.getMainProcessName(NetUtil.context);
                            String processName = Utils.getProcessName(NetUtil.context, android.os.Process.myPid());
                            if(!TextUtils.isEmpty(mainProcessName) && !TextUtils.isEmpty(processName)) {
                                // The comparison ignores case. For example, "com.app:push" against
                                // the main name "com.app" counts as not main.
                                isMainProcess = processName.equalsIgnoreCase(mainProcessName);
                            } else {
                                isMainProcess = true;
                            }
                        } catch(Throwable t) {
                            isMainProcess = true;
                        }
                        NetworkFlowManager.initialized = isMainProcess;
                        if(!NetworkFlowManager.initialized) {
                            // The interval is 300000 ms, which is 5 minutes, and the first run
                            // also comes after 5 minutes. Only non-main processes schedule it.
                            manager.scheduler.scheduleAtFixedRate(new AnalyticsTask(24), 300000L, 300000L, TimeUnit.MILLISECONDS);
                        }
                        com.taobao.analysis.scene.a_2.a(NetUtil.context);
                    }
                }
            }

            // Traffic on the "ut" channel goes only to j_2 and drops the scene and metric. Every
            // other channel goes to i_2 along with them.
            if("ut".equals(channel)) {
                j_2.a().b(upBytes, downBytes);
            } else {
                i_2.g();
                i_2.i(channel, false, scene, metric, upBytes, downBytes);
            }
            // This counter receives every record, whatever the channel or process.
            f_2.a().b(channel, metric, upBytes, downBytes);

            // These two counters are fed only when the setup found this to be the main process.
            if(NetworkFlowManager.initialized) {
                h_2.a().b(upBytes, downBytes);
                com.taobao.analysis.flow.a_2.a().b(channel, metric, upBytes, downBytes);
            }
        }
    }
}
