package app.camera;

/**
 * Holds a camera capture callback so its calls can be posted to another thread (DispatchRunnable
 * kind 5 delivers onCaptureSequenceAborted to it there).
 */
public final class CaptureCallbackWrapper {
    /** The wrapped CameraCaptureSession.CaptureCallback. */
    public final Object callback;

    public CaptureCallbackWrapper(Object callback) {
        this.callback = callback;
    }
}
