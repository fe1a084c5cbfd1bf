/*
 * Receives the roll angle and rotation matrix that RotationSensorListener computes for each sensor
 * event.
 */
package cameramotion;

public interface OrientationListener {
    void onOrientation(float roll, float[] rotationMatrix);
}
