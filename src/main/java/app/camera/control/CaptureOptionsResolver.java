/*
 * Starts an add or clear of capture options as a future: the resolver hands its completer to a
 * CaptureOptionsUpdater run on the control's executor.
 */
package app.camera.control;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureOptionsResolver implements CallbackToFutureAdapter.Resolver {
	public final int action;
	public final Camera2CameraControl control;
	
	public CaptureOptionsResolver(Camera2CameraControl control, int action) {
		this.action = action;
		this.control = control;
	}

	@Override
	public final Object attachCompleter(CallbackToFutureAdapter.Completer completer)
	{
		// Action 0 becomes updater action 1 and any other value becomes updater action 0. The
		// returned string only labels the future when it is printed.
		switch (action) {
		case 0: {
			CaptureOptionsUpdater updater = new CaptureOptionsUpdater(control, completer, 1);
			control.executor.execute(updater);
			return "addCaptureRequestOptions";		}
		default: {
			CaptureOptionsUpdater updater = new CaptureOptionsUpdater(control, completer, 0);
			control.executor.execute(updater);
			return "clearCaptureRequestOptions";		}
		}
	}

}
