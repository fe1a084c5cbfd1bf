// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the handler the
// sync layer registers for syncing one session by hand (the app registers its session syncers).
package app.im.handler;

public interface SyncSessionHandler {
}
