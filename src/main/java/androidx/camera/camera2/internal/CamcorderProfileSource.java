package androidx.camera.camera2.internal;

/**
 * The public face of camera-camera2's package-private {@code CamcorderProfileHelper} (asks the
 * platform's {@code CamcorderProfile} for a camera's profiles), so that the project's merged
 * classes in other packages that stand for such helpers can implement it.
 */
public interface CamcorderProfileSource extends CamcorderProfileHelper {
}
