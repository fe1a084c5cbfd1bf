package app.compose.support;

import android.content.Context;
import android.text.TextUtils;
import analyticscore.AnalyticsState;
import analyticscore.AnalyticsVariables;
import com.alibaba.analytics.core.selfmonitor.exception.ExceptionEventBuilder.ExceptionType;
import com.alibaba.appmonitor.event.EventType;
import core.alarm.event.model.AlarmEvent;
import device.NetworkInfo;
import events.EventRepository;
import monitor.MonitorState;
import sampling.AlarmSampler;
import tracker.UtsParams;
import java.util.HashMap;
import static app.compose.support.AppHelper.logDebugMessage;
import static app.compose.support.AppHelper.logWarningMessage;

/**
 * Stays out of the build (README, "Files that stay out of the build"): the part of the merged
 * {@code AppHelper} that copies the AppMonitor SDK's alarm commits (AppMonitorDelegate.Alarm
 * commitSuccess and commitFail), moved here unchanged. Nothing in the project calls it; the SDK
 * (a stand-in here) holds its own.
 */
public abstract class AppMonitorAlarmCopy {

    public static void commitSuccess(String module, String monitorPoint, String arg) {
        try {
            // Nothing is sent unless all of these hold: module and monitorPoint are non-empty,
            // monitoring is initialized, the alarm event type is open, and the point is sampled or
            // debug sampling is on. Every other case only logs.
            if (!TextUtils.isEmpty(module) && !TextUtils.isEmpty(monitorPoint)) {
                if (MonitorState.initialized) {
                    AnalyticsVariables variables = AnalyticsVariables.instance;
                    EventType type = EventType.ALARM;
                    if (type.isOpen() && (MonitorState.isDebugSampling()
                            || AlarmSampler.getInstance().isSampled(module, monitorPoint, Boolean.TRUE, null))) {
                        logDebugMessage("commitSuccess", "module", module, "monitorPoint",
                                monitorPoint, "arg", arg);

                        // Realtime points are queued straight into EventRepository with network
                        // access info. All other points go through UtsParams.
                        if (AlarmSampler.getInstance().isRealtime(type, module, monitorPoint)) {
                            Context context = AnalyticsState.instance.context;
                            EventRepository.instance.add(type, new AlarmEvent(
                                    module, monitorPoint, arg, null, null, true,
                                    NetworkInfo.getAccess(context), NetworkInfo.getAccessSubType(context)));
                            return;
                        }
                        UtsParams.getInstance().commitSuccess(type.getEventId(), module, monitorPoint,
                                arg, null, null, null);
                        return;
                    }
                }
                logDebugMessage("log discard !", "module", module, "monitorPoint",
                        monitorPoint, "arg", arg);
                return;
            }
            logWarningMessage("AppMonitorDelegate", "module & monitorPoint must not null");
        } catch (Throwable e) {
            // Any throwable is reported and swallowed, so a monitoring failure never reaches the
            // caller.
            ExceptionType type = ExceptionType.UT;
            ComposeUtils.reportMonitorError(e);
        }
    }

    public static void commitFailure(String module, String monitorPoint, String arg, String errorCode, String errorMsg) {
        try {
            if (!TextUtils.isEmpty(module) && !TextUtils.isEmpty(monitorPoint)) {
                HashMap dimension = new HashMap<>();
                // This status dimension is handed to the sampler; commitSuccess passes null in its
                // place.
                dimension.put("_status", "0");

                if (MonitorState.initialized) {
                    AnalyticsVariables variables = AnalyticsVariables.instance;
                    EventType type = EventType.ALARM;
                    if (type.isOpen() && (MonitorState.isDebugSampling()
                            || AlarmSampler.getInstance().isSampled(module, monitorPoint, Boolean.FALSE, dimension))) {

                        logDebugMessage("commitFail ", "module", module, "monitorPoint",
                                monitorPoint, "errorCode:", errorCode, "errorMsg:", errorMsg);

                        if (AlarmSampler.getInstance().isRealtime(type, module, monitorPoint)) {
                            Context context = AnalyticsState.instance.context;
                            EventRepository.instance.add(type, new AlarmEvent(
                                    module, monitorPoint, arg, errorCode, errorMsg, false,
                                    NetworkInfo.getAccess(context), NetworkInfo.getAccessSubType(context)));
                            return;
                        }
                        UtsParams.getInstance().commitFail(type.getEventId(), module, monitorPoint,
                                arg, null, null, null);
                        return;
                    }
                }
                logDebugMessage("log discard !", "module", module, "monitorPoint",
                        monitorPoint, "errorCode:", errorCode, "errorMsg:", errorMsg);
                return;
            }
            logWarningMessage("AppMonitorDelegate", "module & monitorPoint must not null");
        } catch (Throwable e) {
            ExceptionType type = ExceptionType.UT;
            ComposeUtils.reportMonitorError(e);
        }
    }
}
