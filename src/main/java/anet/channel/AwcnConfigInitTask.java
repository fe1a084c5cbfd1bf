/*
 * Runnable that calls AwcnConfig.doInitTask with the Context captured at construction whenever an
 * executor runs it.
 */
package anet.channel;

import android.content.Context;

final class AwcnConfigInitTask implements Runnable {

    final Context context;

    public AwcnConfigInitTask(Context context) {
        this.context = context;
    }

    @Override // java.lang.Runnable
    public void run() {
        AwcnConfig.doInitTask(this.context);
    }
}
