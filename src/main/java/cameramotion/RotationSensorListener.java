/*
 * Turns rotation-vector sensor events into a view matrix and a roll angle for two
 * OrientationListener instances. Each event is converted to a matrix and remapped for the
 * display's rotation. It is then rotated 90 degrees about X and multiplied by a recenter matrix
 * that is computed once, from the first event. The same rotationMatrix array goes to both
 * listeners and is overwritten on the next event.
 */
package cameramotion;

import app.internals.LibraryStatics;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class RotationSensorListener implements SensorEventListener {
    public boolean recentered;
    public final float[] rotationMatrix = new float[16];
    public final float[] tempMatrix = new float[16];
    public final float[] recenterMatrix = new float[16];
    public final float[] angles = new float[3];
    public final Display display;
    /**
     * Only the first two entries are notified, and fewer than two makes onSensorChanged throw.
     */
    public final OrientationListener[] listeners;

    public RotationSensorListener(Display display, OrientationListener... listeners) {
        this.display = display;
        this.listeners = listeners;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, sensorEvent.values);
        int rotation = this.display.getRotation();
        // Rotation values 1 to 3 each select an axis pair; any other non-zero value throws
        // IllegalStateException.
        if (rotation != 0) {
            // Remap the axes to the current display rotation.
            int axisX = 129;
            int axisY;
            if (rotation != 1) {
                axisY = 130;
                if (rotation != 2) {
                    if (rotation != 3) {
                        throw new IllegalStateException();
                    }
                    axisX = 130;
                    axisY = 1;
                }
            } else {
                axisY = 129;
                axisX = 2;
            }
            // remapCoordinateSystem needs separate input and output arrays, so tempMatrix holds a
            // copy of the input.
            System.arraycopy(this.rotationMatrix, 0, this.tempMatrix, 0, this.tempMatrix.length);
            SensorManager.remapCoordinateSystem(this.tempMatrix, axisX, axisY, this.rotationMatrix);
        }
        SensorManager.remapCoordinateSystem(this.rotationMatrix, 1, 131, this.tempMatrix);
        SensorManager.getOrientation(this.tempMatrix, this.angles);
        // getOrientation fills azimuth, pitch and roll in that order. Roll is taken here, before
        // the 90-degree rotation and the recentering are applied.
        float roll = this.angles[2];
        float[] matrix = this.rotationMatrix;
        Matrix.rotateM(matrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        // Only an event arriving while recentered is false fills recenterMatrix; later events
        // reuse it.
        if (!this.recentered) {
            LibraryStatics.call("androidx.media3.exoplayer.video.spherical.FrameRotationQueue", "computeRecenterMatrix", this.recenterMatrix, matrix);
            this.recentered = true;
        }
        System.arraycopy(matrix, 0, this.tempMatrix, 0, this.tempMatrix.length);
        // multiplyMM must not write over its inputs, so the current matrix is copied first; the
        // result is current × recenterMatrix.
        Matrix.multiplyMM(matrix, 0, this.tempMatrix, 0, this.recenterMatrix, 0);
        for (int i = 0; i < 2; i++) {
            this.listeners[i].onOrientation(roll, matrix);
        }
    }
}
