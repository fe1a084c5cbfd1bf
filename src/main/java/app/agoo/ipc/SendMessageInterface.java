/*
 * Binder interface with one call that sends an Intent and returns an int.
 */
package app.agoo.ipc;

import android.content.Intent;
import android.os.IInterface;

public interface SendMessageInterface extends IInterface {
    int sendMessage(Intent intent);
}
