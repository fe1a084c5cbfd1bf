/*
 * Holds three strings and three doubles and, when run, passes all six to the remote service's
 * submitValues in the order first, second, third, x, y, z. A RemoteException is routed to
 * RemoteBridge.handleRemoteException, so run never throws it. The fields are final, so every run
 * sends the same values.
 */
package app.remote;

import app.analytics.tasks.RemoteBridge;

import android.os.RemoteException;

public final class StringDoubleRemoteTask implements Runnable {
   public final String first;
   public final String second;
   public final String third;
   public final double x;
   public final double y;
   public final double z;

   public StringDoubleRemoteTask(String first, String second, String third, double x, double y, double z) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.x = x;
      this.y = y;
      this.z = z;
   }

   @Override
   public final void run() {
      String first = this.first;
      String second = this.second;
      String third = this.third;
      double x = this.x;
      double y = this.y;
      double z = this.z;

      try {
         RemoteBridge.service.submitValues(first, second, third, x, y, z);
      } catch (RemoteException e) {
         RemoteBridge.handleRemoteException(e);
      }

   }
}
