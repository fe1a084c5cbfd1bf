/*
 * Reports acknowledgements: each ack is first committed to AppMonitor, and only when p_2.r is true
 * is it passed on. Config acks collect in the shared pendingConfigAcks set under its own lock;
 * index acks are debug-logged and wrapped in a FrameInvalidator handed to u_2.b with p_2.s.
 */
package orange.monitor;

import app.analytics.tasks.BaseHeaderView;

import android.os.Looper;

import anet.channel.appmonitor.AppMonitor;

import com.taobao.orange.model.ConfigAckDO;
import com.taobao.orange.model.IndexAckDO;
import com.taobao.orange.p_2;
import com.taobao.orange.u_2;

import java.util.HashSet;

import tasks.FrameInvalidator;

public abstract class AckReporter {
    public static final BaseHeaderView ackHandler = new BaseHeaderView(Looper.getMainLooper(), 1, false);
    public static final HashSet pendingConfigAcks = new HashSet();

    public static void commitConfigAck(ConfigAckDO ack) {
        AppMonitor.getInstance().commitStat(ack);
        if (p_2.r) {
            synchronized (pendingConfigAcks) {
                // A message goes out only when the set was empty before this add, so acks added
                // while it is non-empty join it without another message.
                if (pendingConfigAcks.size() == 0) {
                    ackHandler.sendEmptyMessage(0x0);
                }
                pendingConfigAcks.add(ack);
            }
        }
    }

    public static void commitIndexAck(IndexAckDO ack) {
        AppMonitor.getInstance().commitStat(ack);
        if (!p_2.r) {
            return;
        }
        if (OrangeLog.isLoggable(1)) {
            OrangeLog.logDebug("ReportAck", "report index ack", ack);
        }

        u_2.b(new FrameInvalidator(ack, 8), p_2.s);
    }
}
