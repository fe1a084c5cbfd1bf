/*
 * Tears down one input surface. Under the request's lock a it clears the request's m_3 and n
 * fields, then detaches the frame listener and releases the texture and the surface. It then
 * lowers the processor's active surface count and calls maybeRelease.
 */
package jalbenia;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.g0;

// Releases the input surface once the request is done with it.
public final class SurfaceReleaser implements androidx.core.util.Consumer {
  public final SurfaceProcessorImpl processor;
  public final g0 surfaceRequest;
  public final SurfaceTexture surfaceTexture;
  public final Surface surface;

  public SurfaceReleaser(SurfaceProcessorImpl processor, g0 surfaceRequest, SurfaceTexture surfaceTexture, Surface surface) {
    this.processor = processor;
    this.surfaceRequest = surfaceRequest;
    this.surfaceTexture = surfaceTexture;
    this.surface = surface;
  }

  /**
   * The consumed value is ignored. All inputs come from the fields captured at construction.
   */
  public final void accept(Object object) {
    SurfaceProcessorImpl processor2 = processor;
    g0 surfaceRequest2 = surfaceRequest;
    SurfaceTexture surfaceTexture2 = surfaceTexture;
    Surface surface2 = surface;
    synchronized (surfaceRequest2.a) {
        surfaceRequest2.m_3 = null;
        surfaceRequest2.n = null;
    }
    // The listener is removed before release, so no frame callback reaches a released texture.
    surfaceTexture2.setOnFrameAvailableListener(null);
    surfaceTexture2.release();
    surface2.release();
    // The count is lowered before maybeRelease, so that check sees this surface as gone.
    processor2.activeSurfaceCount--;
    processor2.maybeRelease();
  }
}
