/*
 * Wraps one boolean so the remote service's setEnabled call can be made later, by whatever thread
 * runs the task. A RemoteException from that call goes to RemoteBridge.handleRemoteException
 * instead of escaping run.
 */
package app.remote;

import app.analytics.tasks.RemoteBridge;

import android.os.RemoteException;

public final class BooleanRemoteTask implements Runnable {
      public final boolean enabled;

      public BooleanRemoteTask(boolean enabled) {
         this.enabled = enabled;
      }

      @Override
      public final void run() {
         boolean enabled = this.enabled;

         try {
            RemoteBridge.service.setEnabled(enabled);
         } catch (RemoteException e) {
            RemoteBridge.handleRemoteException(e);
         }

      }
   }
