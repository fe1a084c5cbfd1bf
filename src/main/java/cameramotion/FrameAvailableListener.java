/*
 * Raises the owner's frameAvailable flag each time the SurfaceTexture reports a new frame; nothing
 * here ever clears it.
 */
package cameramotion;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final MotionOwner owner;

    public FrameAvailableListener(MotionOwner motionOwner) {
        this.owner = motionOwner;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.owner.frameAvailable.set(true);
    }
}
