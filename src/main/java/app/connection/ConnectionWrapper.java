/*
 * Wraps one e_2 connection that is chosen once, in the constructor, by asking
 * ProcessSupport.checker whether a service connection is used. updateConfig acts only on an x_2
 * connection. It either moves the live session to the new config or just swaps the config and
 * re-applies it. isAppBinded and isAppBound read binding data from the BindStatusStore that
 * connection.a() returns.
 */
package app.connection;

import android.content.Context;
import android.text.TextUtils;

import anet.channel.SessionCenter;
import anet.channel.strategy.ConnProtocol;
import anet.channel.strategy.StrategyTemplate;

import com.taobao.accs.AccsClientConfig;
import com.taobao.accs.asp.APreferencesManager;
import com.taobao.accs.client.GlobalClientInfo;
import com.taobao.accs.net.e_2;
import com.taobao.accs.net.x_2;
import com.taobao.accs.utl.ALog;
import com.taobao.accs.utl.UtilityImpl;
import com.taobao.accs.utl.f0_2;
import com.taobao.accs.utl.k_2;
import com.taobao.accs.utl.l;
import com.taobao.accs.utl.s_2;

import java.util.HashMap;
import java.util.Set;

import bind.BindStatusStore;

/**
 * 持有ACCS连接，处理配置更新与绑定状态查询
 */
public final class ConnectionWrapper {

	public final e_2 connection;

	public ConnectionWrapper(String defaultKey) {
		Context context = GlobalClientInfo.h;
		HashMap callbacks = ConfigurationChangeCallbacks.callbacks;
		// The main process looks up the connection with the current channel mode from s_2, while
		// other processes call getConnection without a mode.
		if (ProcessSupport.checker.useServiceConnection()) {
			if (UtilityImpl.isMainProcess(context)) {
				int channelMode = s_2.a().d;
				connection = DuplicateNotificationFilter.getConnectionForMode(GlobalClientInfo.h, defaultKey, true, channelMode);
			} else {
				connection = DuplicateNotificationFilter.getConnection(GlobalClientInfo.h, defaultKey, true);
			}
		} else {
			ALog.e("ConnectionWrapper", "new app connection");
			connection = new x_2(GlobalClientInfo.h, defaultKey);
		}
	}

	public void updateConfig(AccsClientConfig config) {
		e_2 conn = connection;
		// Other connection types take no config updates, so this method does nothing for them.
		if (conn instanceof x_2) {
			x_2 inAppDelegate = (x_2) conn;
			// An equal config returns early, leaving the stored flags and the session untouched.
			if (config.equals(inAppDelegate.i)) {
				ALog.w(inAppDelegate.c(), "updateConfig not any changed");
				return;
			}
			// The two flags are written to preferences unless k_2.c reports true for the stored
			// context.
			if (!k_2.c(inAppDelegate.d)) {
				boolean regidEnable = config.isRegidEnable();
				boolean channelModeEnable = config.isChannelModeEnable();
				ALog.e("InAppConn_", "updateAppConfig", "regidEnable", regidEnable, "channelModeEnable", channelModeEnable);
				APreferencesManager.getSharedPreferences(inAppDelegate.d, "ACCS_SDK", 0x0004)
						.edit().putBoolean("regid_enable", regidEnable).putBoolean("global_channel_enable", channelModeEnable).apply();
			}
			// When g_3 is set, the session is moved to the new config. Otherwise the config is
			// only replaced, and only where f0_2.c() holds or in the main process.
			if (inAppDelegate.g_3) {
				try {
					ALog.w(inAppDelegate.c(), "updateConfig", "old", inAppDelegate.i, "new", config);
					// oldHost and the session are read from the previous config, so they must be
					// taken before i is reassigned below. A missing session ends the update and
					// keeps the old config.
					String oldHost = inAppDelegate.i.getInappHost();
					SessionCenter newSession = SessionCenter.getInstance(inAppDelegate.i.getAppKey());
					if (newSession == null) {
						ALog.w(inAppDelegate.c(), "updateConfig not need update");
						return;
					}
					inAppDelegate.l();
					inAppDelegate.i = config;

					if (!TextUtils.isEmpty(inAppDelegate.b) && !inAppDelegate.b.equals(inAppDelegate.i.getAppKey())) {
						// app Key 变化统计
						l.a("appkey_change_cnt", "", 0.0);
					}
					inAppDelegate.b = inAppDelegate.i.getAppKey();
					inAppDelegate.o = inAppDelegate.i.getTag();

					String type = "acs";
					// Public key 10 or 11 selects the "open" type. For example, 11 gives "open"
					// while 3 stays "acs".
					if (inAppDelegate.i.getInappPubKey() == 10 || inAppDelegate.i.getInappPubKey() == 11) {
						type = "open";
					}

					ALog.i(inAppDelegate.c(), "update config register new conn protocol host:", inAppDelegate.i.getInappHost());
					StrategyTemplate.getInstance().registerConnProtocol(inAppDelegate.i.getInappHost(), ConnProtocol.valueOf("http2", "0rtt", type, false));

					boolean isKeepALive = true;
					if (!inAppDelegate.i.isKeepalive()) {
						ALog.i(inAppDelegate.c(), "updateConfig close keepalive");
						isKeepALive = false;
					}
					inAppDelegate.a(newSession, oldHost, isKeepALive);
					return;
				} catch (Throwable t) {
					ALog.e(inAppDelegate.c(), "updateConfig", t);
					return;
				}
			}
			if (f0_2.c() || UtilityImpl.isMainProcess(inAppDelegate.d)) {
				inAppDelegate.i = config;
				inAppDelegate.a(inAppDelegate.d);
			}
		}
	}

	public boolean isAppBinded(String serviceId) {
		BindStatusStore store = connection.a();
		// An empty map triggers a reload. If it is still empty, get returns null and the result is
		// false.
		if (store.getBindStatus().isEmpty()) {
			store.loadBindStatus();
		}
		Integer status = (Integer) store.getBindStatus().get(serviceId);
		ALog.i(BindStatusStore.TAG, "isAppBinded", "appStatus", status, "mBindStatus", store.getBindStatus());
		// 状态 2 表示已绑定
		return status != null && status.intValue() == 2;
	}

	public boolean isAppBound(String pkg, String serviceId) {
		BindStatusStore store = connection.a();
		try {
			// An empty pkg, or a package with no recorded set, gives false. Any Exception while
			// reading, such as a value that is not a Set, is logged and also gives false.
			if (!TextUtils.isEmpty(pkg)) {
				Set services = (Set) store.serviceBindings.get(pkg);
				if (services != null && services.contains(serviceId)) {
					return true;
				}
			}
		} catch (Exception e) {
			ALog.e(BindStatusStore.TAG, BindStatusStore.TAG + e.toString());
			e.printStackTrace();
		}
		return false;
	}
}
