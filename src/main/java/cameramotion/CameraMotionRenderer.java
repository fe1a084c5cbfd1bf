/*
 * Reads camera-motion samples ahead of the playback position and passes each decoded rotation to a
 * CameraMotionCallback. The callback arrives through d with message type 8. Both n and l notify it
 * of a reset, and n also clears lastTimestampUs so that v starts reading again from the new
 * position. v pulls samples into the single reused buff and keeps at most 100000 microseconds of
 * read-ahead. It decodes a 16-byte payload into three floats through scratch.
 */
package cameramotion;

import androidx.compose.foundation.lazy.layout.N_2;
import androidx.media3.common.s_2;
import androidx.media3.common.util.x_2;
import androidx.media3.exoplayer.a_2;

import java.nio.ByteBuffer;

import s2.d_2;

public final class CameraMotionRenderer extends a_2 {
    public final d_2 buff = new d_2(1);
    /**
     * Timestamp of the last sample read. After n it is Long.MIN_VALUE, so the read-ahead test in v
     * passes at once.
     */
    public long lastTimestampUs;
    public final x_2 scratch = new x_2();
    public CameraMotionCallback listener;

    public CameraMotionRenderer() {
        super(6);
    }

    @Override
    public final String h() {
        return "CameraMotionRenderer";
    }

    @Override
    public final int z(s_2 format) {
        // Only the MIME type application/x-camera-motion gets the code built from 4; every other
        // format gets the all-zero code.
        if ("application/x-camera-motion".equals(format.p)) {
            return androidx.fragment.app.a_2.f(4, 0, 0, 0);
        }
        return androidx.fragment.app.a_2.f(0, 0, 0, 0);
    }

    @Override
    public final void n(long positionUs, boolean joining, boolean keyFrameReset) {
        this.lastTimestampUs = Long.MIN_VALUE;
        CameraMotionCallback cameraMotionCallback = this.listener;
        if (cameraMotionCallback != null) {
            cameraMotionCallback.onCameraMotionReset();
        }
    }

    @Override
    public final void l() {
        CameraMotionCallback cameraMotionCallback = this.listener;
        if (cameraMotionCallback != null) {
            cameraMotionCallback.onCameraMotionReset();
        }
    }

    @Override
    public final void d(int messageType, Object message) {
        if (messageType == 8) {
            this.listener = (CameraMotionCallback) message;
        }
    }

    @Override
    public final boolean j() {
        return i();
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final void v(long positionUs, long elapsedRealtimeUs) {
        // Keeps reading while the last sample is less than 100000 µs ahead: with positionUs
        // 2000000, the loop stops once a sample at 2100000 or later has been read.
        while (!i() && this.lastTimestampUs < 100000L + positionUs) {
            this.buff.k();
            N_2 formatHolder = this.c;
            formatHolder.t();
            // Any result from u other than -4, or buff carrying flag 4, ends this call without
            // delivering anything.
            if (u(formatHolder, this.buff, 0) != -4 || this.buff.d(4)) {
                return;
            }
            d_2 buffer = this.buff;
            long timeUs = buffer.g;
            this.lastTimestampUs = timeUs;
            // Samples earlier than l_2 still advance lastTimestampUs but are never handed to the
            // listener.
            boolean decodeOnly = timeUs < l_2;
            if (this.listener != null && !decodeOnly) {
                buffer.p();
                ByteBuffer data = buffer.e;
                float[] rotation;
                // Only a payload with exactly 16 remaining bytes is decoded. Reading starts 4 past
                // the array offset and takes three float values; payloads of any other size are
                // skipped silently.
                if (data.remaining() != 16) {
                    rotation = null;
                } else {
                    byte[] bytes = data.array();
                    int limit = data.limit();
                    this.scratch.L(limit, bytes);
                    this.scratch.N(data.arrayOffset() + 4);
                    rotation = new float[3];
                    for (int i = 0; i < 3; i++) {
                        rotation[i] = Float.intBitsToFloat(this.scratch.o());
                    }
                }
                if (rotation != null) {
                    // The timestamp passed on is shifted back by k.
                    this.listener.onCameraMotion(this.lastTimestampUs - k, rotation);
                }
            }
        }
    }
}
