/*
 * Builds the ConnectionWrapper lazily and caches it, first trying to create it in the process
 * behind AccsIPCProvider through ARanger. If that throws IPCException, it falls back to a local
 * instance. The remote flag records which path succeeded.
 */
package app.connection;

import android.content.ComponentName;
import android.util.Pair;

import com.taobao.accs.AccsClientConfig;
import com.taobao.accs.AccsIPCProvider;
import com.taobao.accs.client.GlobalClientInfo;
import com.taobao.accs.utl.UtilityImpl;
import com.taobao.accs.utl.f0_2;
import com.taobao.accs.utl.s_2;
import com.taobao.aranger.ARanger;
import com.taobao.aranger.exception.IPCException;

/**
 * IPC方式连接实现类
 */
public final class IpcConnectionFactory extends ConnectionHolder {

	@Override
	public ConnectionWrapper getConnection(AccsClientConfig config, String defaultKey) {
		// Later calls return the cached wrapper and ignore their config and defaultKey.
		if (connection == null) {
			try {
				int channelMode = s_2.a().d;
				// The flag sent is 1 only when channel mode is 1 and the app is in the foreground;
				// for example, mode 1 in the background sends 0.
				boolean foreground = channelMode == 1 && UtilityImpl.isForeground(GlobalClientInfo.h);
				connection = ARanger.create(new ComponentName(GlobalClientInfo.h, AccsIPCProvider.class),
						ConnectionWrapper.class, new Pair<Class<?>, Object>(AccsClientConfig.class, config),
						new Pair<Class<?>, Object>(Integer.class, foreground?1:0));
				remote = true;
			} catch (IPCException e) {
				// 创建连接失败，走本地模式
				f0_2.f();
				connection = new ConnectionWrapper(defaultKey);
				remote = false;
			}
		}
		return connection;
	}

	@Override
	public boolean isRemote() {
		return remote;
	}
}
