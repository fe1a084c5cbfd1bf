/*
 * Stand-in for org.android.agoo.accs.AgooService of the Agoo push SDK (Alibaba), which no public
 * registry serves: the SDK's own service, started for system events; with no push channel here it
 * has nothing to do and stops.
 */
package org.android.agoo.accs;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AgooService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
