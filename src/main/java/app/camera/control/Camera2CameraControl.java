/*
 * Holds capture request options waiting to be applied to a camera, together with the state
 * CaptureOptionsUpdater uses to track the latest update request. Pending options sit in an h_2
 * whose field b holds the option bundle. Under the lock they are merged into a caller's bundle,
 * each one overriding any value already there.
 */
package app.camera.control;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import java.util.concurrent.Executor;

import com.google.android.gms.auth.api.signin.internal.h_2;

import java.util.Set;

public final class Camera2CameraControl
{
	public final Camera2CameraControlImpl camera;
	/**
	 * The completer of the most recent options request; CaptureOptionsUpdater fails it and
	 * replaces it when a newer request arrives.
	 */
	public androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer;
	public final Executor executor;
	/**
	 * CaptureOptionsUpdater asks the camera for a session update only while this is true.
	 */
	public boolean isActive;
	public boolean isUpdating;
	public h_2 pendingOptions;
	/**
	 * Guards the reads of pendingOptions in mergeOptionsInto.
	 */
	public final Object lock;

	public Camera2CameraControl(Camera2CameraControlImpl camera, Executor executor) {
		this.isActive = false;
		this.isUpdating = false;
		this.lock = new Object();
		this.pendingOptions = new h_2(14);
		this.camera = camera;
		this.executor = executor;
	}
	
	// Copies every pending option into the given bundle, overriding existing values.
	public final void mergeOptionsInto(h_2 options) {
		synchronized (this.lock) {
			final OptionsBundle config = (MutableOptionsBundle) this.pendingOptions.b;
			// ALWAYS_OVERRIDE makes a pending value replace whatever the target bundle already
			// holds for that option.
			final Config.OptionPriority priority = Config.OptionPriority.ALWAYS_OVERRIDE;
			for (final Config.Option obj : (Set<Config.Option<?>>) config.listOptions()) {
				((MutableOptionsBundle) options.b).insertOption(obj, priority, config.retrieveOption(obj));
			}
		}
	}
}
