/*
 * Defers a single int write to the remote service, and mode picks the target. Mode 0 calls
 * setPrimaryValue and every other mode calls setSecondaryValue, so new IntRemoteTask(7, 2) ends in
 * setSecondaryValue(7). A RemoteException goes to RemoteBridge.handleRemoteException.
 */
package app.remote;

import app.analytics.tasks.RemoteBridge;

import android.os.RemoteException;

public final class IntRemoteTask implements Runnable {
      public final int mode;
      public final int value;

      /**
       * Arguments run value then mode, which is the reverse of the field order.
       */
      public IntRemoteTask(int value, int mode) {
         this.mode = mode;
         this.value = value;
      }

      @Override
      public final void run() {
         switch (this.mode) {
            case 0:
               try {
                  RemoteBridge.service.setPrimaryValue(this.value);
               } catch (RemoteException e) {
                  RemoteBridge.handleRemoteException(e);
               }

               return;
            default:
               try {
                  RemoteBridge.service.setSecondaryValue(this.value);
               } catch (RemoteException e) {
                  RemoteBridge.handleRemoteException(e);
               }

         }
      }
   }
