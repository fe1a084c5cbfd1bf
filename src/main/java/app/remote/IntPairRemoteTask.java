/*
 * Captures two ints at construction and, when run, forwards them in the same order to the remote
 * service's setValuePair. A RemoteException is handed to RemoteBridge.handleRemoteException
 * instead of escaping run.
 */
package app.remote;

import app.analytics.tasks.RemoteBridge;

import android.os.RemoteException;

public final class IntPairRemoteTask implements Runnable {
   public final int firstValue;
   public final int secondValue;

   public IntPairRemoteTask(int firstValue, int secondValue) {
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   @Override
   public final void run() {
      int firstValue = this.firstValue;
      int secondValue = this.secondValue;

      try {
         RemoteBridge.service.setValuePair(firstValue, secondValue);
      } catch (RemoteException e) {
         RemoteBridge.handleRemoteException(e);
      }

   }
}
