package app.camera.control;

import androidx.camera.camera2.internal.m_2;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.T_2;
import androidx.camera.core.impl.Y_2;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.utils.executor.i_2;

import com.google.android.gms.auth.api.signin.internal.h_2;

import java.util.Set;

public final class Camera2CameraControl
{
	public final m_2 camera;
	/**
	 * Holds at most one completer. CaptureOptionsUpdater fails the old one before storing a new
	 * one.
	 */
	public androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer;
	public final i_2 executor;
	public boolean isActive;
	public boolean isUpdating;
	public h_2 pendingOptions;
	public final Object lock;

	public Camera2CameraControl(m_2 camera, i_2 executor) {
		this.isActive = false;
		this.isUpdating = false;
		this.lock = new Object();
		this.pendingOptions = new h_2(14);
		this.camera = camera;
		this.executor = executor;
	}
	
	// Copies every pending option into the given bundle, overriding existing values.
	public final void mergeOptionsInto(h_2 options) {
		// The copy runs under lock, so keys and values come from one state of pendingOptions, as
		// long as writers hold the same lock.
		synchronized (this.lock) {
			final Y_2 config = (T_2) this.pendingOptions.b;
			final Config.OptionPriority priority = Config.OptionPriority.ALWAYS_OVERRIDE;
			for (final c_2 obj : (Set<c_2>) config.r()) {
				((T_2) options.b).e(obj, priority, config.p(obj));
			}
		}
	}
}
