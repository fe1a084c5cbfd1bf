/*
 * Runs on the control's executor to make a new completer the current one for Camera2CameraControl,
 * failing any earlier one still pending. When the control is active, it asks the camera to rebuild
 * its session config and listens for the result on the same executor. Only one request is tracked
 * at a time, so each run cancels its predecessor.
 */
package app.camera.control;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.ui.f_2;

import app.im.util.ImUtils;
import futures.FutureWrapper;

public final class CaptureOptionsUpdater implements Runnable
{
	public final int action;
	
	public final Camera2CameraControl control;
	public final CallbackToFutureAdapter.Completer completer;
	
	public CaptureOptionsUpdater(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer, int action) {
		this.action = action;
		this.control = control;
		this.completer = completer;
	}

	@Override
	public final void run() {
		// Action 0 and every other action run the same sequence of steps.
		switch (action) {
		case 0: {
			CallbackToFutureAdapter.Completer newCompleter = this.completer;
			CallbackToFutureAdapter.Completer cancelledCompleter;

			// Set before the completers are swapped. It is cleared below only once a session
			// update has been requested.
			control.isUpdating = true;
			CameraControl.OperationCanceledException exception = new CameraControl.OperationCanceledException(
					"Camera2CameraControl was updated with new options.");
			// An earlier request still pending is failed with OperationCanceledException so its
			// future does not hang, then dropped before the new completer takes its place.
			cancelledCompleter = control.completer;
			if (cancelledCompleter != null) {
				cancelledCompleter.setException(exception);
				control.completer = null;
			}
			control.completer = newCompleter;
			// When inactive, the new completer is kept and nothing is sent to the camera.
			if (control.isActive) {
				Camera2CameraControlImpl cameraControl = control.camera;
				com.google.common.util.concurrent.ListenableFuture<Void> update = cameraControl.updateSessionConfigAsync();
				FutureWrapper.wrap(update)
                        .addListener(new f_2(control, 4), control.executor);
				control.isUpdating = false;
			}			break;		}
		default: {
			// Same steps as action 0: fail the previous completer, install this one, and update
			// the session if active.
			CallbackToFutureAdapter.Completer newCompleter = this.completer;
			CallbackToFutureAdapter.Completer cancelledCompleter2;

			control.isUpdating = true;
			CameraControl.OperationCanceledException exception2 = new CameraControl.OperationCanceledException(
					"Camera2CameraControl was updated with new options.");
			cancelledCompleter2 = control.completer;
			if (cancelledCompleter2 != null) {
				cancelledCompleter2.setException(exception2);
				control.completer = null;
			}
			control.completer = newCompleter;
			if (control.isActive) {
				Camera2CameraControlImpl cameraControl = control.camera;
				com.google.common.util.concurrent.ListenableFuture<Void> update = cameraControl.updateSessionConfigAsync();
				FutureWrapper.wrap(update)
                        .addListener(new f_2(control, 4), control.executor);
				control.isUpdating = false;
			}			break;		}
		}
	}

}
