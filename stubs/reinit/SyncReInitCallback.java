// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the answer of a
// re-initialisation of an account's message data.
package reinit;

public interface SyncReInitCallback {
    void onCompleted();

    void onError(String errorCode, String errorMessage, String extra);
}
