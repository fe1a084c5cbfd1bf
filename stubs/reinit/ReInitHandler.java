// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the handler the
// sync layer asks to rebuild an account's local message data when the server requests it.
package reinit;

public interface ReInitHandler {
    void reInit(int namespace, int accountType, String loginId, String errorCode, SyncReInitCallback callback);
}
