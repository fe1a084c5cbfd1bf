/*
 * Watches the accelerometer and the magnetometer for a video view and, once the device is held in
 * the orientation that matches the view's portrait flag, locks the host activity to the
 * user-controlled variant of that orientation and unregisters itself. Each event stores its
 * reading on the view. Once both sensors have reported, it builds a rotation matrix and smooths
 * pitch and roll through SyroTroVideoViewKt.smoothAngle into lastAngle and averageAngle. It then
 * checks both angles against ±30.
 */
package app.player;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.ebay.kr.syrotro.player.widget.SyroTroVideoViewKt;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

public final class OrientationSensorListener implements SensorEventListener {

    public final SyroTroVideoViewKt videoView;

    public OrientationSensorListener(SyroTroVideoViewKt syroTroVideoView) {
        this.videoView = syroTroVideoView;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Each reading is kept on the view because one event carries only one of the two
            // arrays that getRotationMatrix needs; nothing further happens until both sensor types
            // have reported.
            videoView.accelValues = event.values;
        }
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            videoView.magneticValues = event.values;
        }

        float[] accel = videoView.accelValues;
        if (accel != null) {
            float[] magnetic = videoView.magneticValues;
            if (magnetic != null) {
                float[] rotationMatrix = new float[9];
                float[] empty = new float[9];
                // The second matrix receives the inclination and is not read. getRotationMatrix
                // returns false for unusable readings such as free fall, and the event is then
                // dropped.
                boolean ok = SensorManager.getRotationMatrix(rotationMatrix, empty, accel,
                        magnetic);
                if (ok) {
                    float[] orientation = new float[3];
                    SensorManager.getOrientation(rotationMatrix, orientation);
                    float[] gravityHistory = videoView.gravityHistory;
                    if (gravityHistory != null) {
                        // getOrientation fills azimuth, pitch and roll at indices 0, 1 and 2.
                        // Pitch feeds lastAngle and roll feeds averageAngle, each only when its
                        // history array exists.
                        float gravityRollAvg = SyroTroVideoViewKt.smoothAngle(videoView, orientation[1], gravityHistory);
                        videoView.lastAngle = gravityRollAvg;
                    }
                    float[] rotationHistory = videoView.rotationHistory;
                    if (rotationHistory != null) {
                        float rotationYawAvg = SyroTroVideoViewKt.smoothAngle(videoView, orientation[2], rotationHistory);
                        videoView.averageAngle = rotationYawAvg;
                    }

                    // device orientation as an ActivityInfo.SCREEN_ORIENTATION_* value
                    int requestedOrientation = 9;
                    float averageAngle;
                    // Trace: a portrait view with averageAngle 10 and lastAngle -5 gives 1
                    // (portrait), while the same view with a positive lastAngle keeps 9. In the
                    // other cases, a lastAngle inside ±30 picks 8 (reverse landscape) when
                    // averageAngle is positive, such as 45, and 0 (landscape) when it is 0 or
                    // below. A lastAngle of -30 or less gives 1, and 30 or more keeps 9.
                    if (videoView.portrait && (-30 < (averageAngle = videoView.averageAngle)) && (averageAngle < 30)) {
                        if (!(videoView.lastAngle > 0)) {
                            requestedOrientation = 1;
                        }
                    } else if (!(Math.abs(videoView.lastAngle) >= 30)) {
                        if (videoView.averageAngle > 0) {
                            requestedOrientation = 8;
                        } else {
                            requestedOrientation = 0;
                        }
                    } else if (!(videoView.lastAngle > 0)) {
                        requestedOrientation = 1;
                    }

                    // When no activity is found, nothing is applied and the listener stays
                    // registered for the next event.
                    Activity hostActivity = ImUtilsKt.findActivity(videoView.getContext());
                    if (hostActivity != null) {
                        // A portrait view acts only on 1 and a landscape view only on 0 or 8. The
                        // user variants still flip between normal and reverse by sensor, and
                        // unregistering makes this a one-shot lock.
                        if (videoView.portrait) {
                            if (requestedOrientation == 1) {
                                hostActivity.setRequestedOrientation(
                                        ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);

                                SensorManager sensorManager = videoView.sensorManager;
                                if (sensorManager != null) {
                                    sensorManager.unregisterListener(this);
                                }
                            }
                        } else if (requestedOrientation == 0 || requestedOrientation == 8) {
                            hostActivity.setRequestedOrientation(
                                    ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);

                            SensorManager sensorManager = videoView.sensorManager;
                            if (sensorManager != null) {
                                sensorManager.unregisterListener(this);
                            }
                        }
                    }
                }
            }
        }
    }
}
