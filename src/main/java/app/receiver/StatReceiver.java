/*
 * Android broadcast receiver that, on each broadcast it receives, stores the incoming Context on
 * the shared startup task held by StartupHolder and submits that task through TaskRunner.run.
 */
package app.receiver;

import support.TaskRunner;
import util.AccessMarker;
import util.StartupHolder;
import startup.StartupTask;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ScheduledExecutorService;

public class StatReceiver extends BroadcastReceiver {

    public StatReceiver() {}

    @Override
    public void onReceive(Context context, Intent intent) {
        ScheduledExecutorService localExecutorService = TaskRunner.executor;

        StartupTask localStartupTask = StartupHolder.startupTask;

        // This overwrites a field on one shared task object, so if broadcasts overlap, the task
        // sees the most recently assigned context.
        localStartupTask.context = context;
        
        TaskRunner.run(localStartupTask);
    }

    public StatReceiver(AccessMarker marker) {
        this();
    }
}
