/*
 * Base for obtaining a ConnectionWrapper; subclasses decide how it is built and report whether it
 * lives in another process.
 */
package app.connection;

import com.taobao.accs.AccsClientConfig;

/**
 * 与连接接口端有关的处理
 */
public abstract class ConnectionHolder {

	public boolean remote;

	public ConnectionWrapper connection;

	public abstract ConnectionWrapper getConnection(AccsClientConfig config, String defaultKey);

	public abstract boolean isRemote();

	public void setRemote(boolean remote) {

	}
	public void release() {

	}
}
