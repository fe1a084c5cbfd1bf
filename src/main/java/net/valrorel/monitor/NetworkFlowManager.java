/*
 * Lazily created singleton that sets up network-flow analysis when first constructed. The
 * constructor builds a small scheduled pool, wires the analysis delegate and application context
 * into the analysis classes, and starts their initializer. It then submits an analytics task to
 * the abnormal-flow monitor's executor, if that executor exists. Last, it reads the flow limits
 * and flags from the "networkflow" config namespace into static fields and registers a listener
 * for later changes.
 */
package net.valrorel.monitor;

import anet.channel.GlobalAppRuntimeInfo;

import com.taobao.analysis.UemAnalysis;
import com.taobao.analysis.v3.f_2;
import com.taobao.analysis.v3.h_2;
import com.taobao.orange.OrangeConfig;

import analysis.AnalysisDelegate;
import analysis.AnalysisInitializer;
import analysis.AnalysisSettings;
import flow.AbnormalFlowMonitor;
import flow.PriorityThreadFactory;

import app.analytics.tasks.AnalyticsTask;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class NetworkFlowManager {

    public static volatile boolean initialized = false;
	public static final AtomicInteger counter = new AtomicInteger(0);
	public static volatile NetworkFlowManager instance;
	public final ScheduledThreadPoolExecutor executor;
    public final NetworkStatusListener listenerHolder =
            new NetworkStatusListener();
	private final AtomicBoolean lock = new AtomicBoolean(false);

	public NetworkFlowManager() {
		// Two core threads. The keep-alive of 0x1e is 30 seconds, and core threads may time out,
		// so the pool shrinks to zero threads when idle.
		this.executor =
				new ScheduledThreadPoolExecutor(2, new PriorityThreadFactory(0x8));
		this.executor.setKeepAliveTime(0x1eL, TimeUnit.SECONDS);
		this.executor.allowCoreThreadTimeOut(true);
		// The static reads into p1 only force class initialization
		int p1 = AnalysisSettings.level;
		UemAnalysis.setAnalysisDelegate(AnalysisDelegate.delegate);
		com.taobao.analysis.v3.b_2.a_5 = GlobalAppRuntimeInfo.getContext();
		p1 = h_2.e;
		h_2 analysisInstance = f_2.a;
		analysisInstance.c(com.taobao.analysis.v3.b_2.e());
		AnalysisInitializer.initialize();
        AbstractExecutorService monitorExecutor = AbnormalFlowMonitor.getInstance().executor;
        // The task is skipped when the monitor has no executor.
        if(monitorExecutor!= null)
        {
            monitorExecutor.submit(new AnalyticsTask(9));
        }
		// Each value is parsed in order. If one fails to parse, the fields after it keep their
		// prior values, fields already assigned stay set, and the error is swallowed.
		try {
            AbnormalFlowMonitor.maxMultiPathBgFlow = Double.parseDouble(OrangeConfig.getInstance().getConfig("networkflow", "maxUnitTimeMultiPathBgFlow", "0.5"));
            AbnormalFlowMonitor.maxMultiPathFgFlow = Double.parseDouble(OrangeConfig.getInstance().getConfig("networkflow", "maxUnitTimeMultiPathFgFlow", "0.5"));
		    OrangeConfig.getInstance().registerListener(new String[]{"networkflow"}, new FlowConfigListener());
			String config = OrangeConfig.getInstance().getConfig("networkflow", "needMonitor", "false");
			com.taobao.analysis.flow.a_2.d = Boolean.parseBoolean(config);
			config = OrangeConfig.getInstance().getConfig("networkflow", "maxUnitTimeFlow", "100");
			com.taobao.analysis.flow.a_2.e = Long.parseLong(config);
			config = OrangeConfig.getInstance().getConfig("networkflow", "maxMemoryRecord", "50");
			com.taobao.analysis.flow.a_2.f = Long.parseLong(config);
			config = OrangeConfig.getInstance().getConfig("networkflow", "maxFileSize", "2000");
			com.taobao.analysis.flow.a_2.g = Long.parseLong(config);
		} catch (Exception ex) {
		}
	}

	/**
	 * Double-checked locking: the volatile instance field lets the unsynchronized first check see
	 * a fully built object, and the second check inside the lock stops two threads from both
	 * constructing one.
	 */
	public static NetworkFlowManager getInstance() {
		if (NetworkFlowManager.instance == null) {
			synchronized (NetworkFlowManager.class) {
				if (NetworkFlowManager.instance == null) {
					NetworkFlowManager.instance = new NetworkFlowManager();
				}
			}
		}
		return NetworkFlowManager.instance;
	}

}
