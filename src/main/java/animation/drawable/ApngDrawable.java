package animation.drawable;

import app.option.decoration.FrameHandler;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.github.penfeizhou.animation.apng.decode.APNGDecoder;
import com.github.penfeizhou.animation.decode.FrameSeqDecoder;
import com.github.penfeizhou.animation.loader.Loader;

import app.task.FrameInvalidator;

import java.nio.ByteBuffer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * An animated drawable for APNG files.
 */
public final class ApngDrawable extends Drawable implements Animatable, FrameSeqDecoder.RenderListener {

    public final Paint paint = new Paint();
    public Bitmap frameBitmap;
    public final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Matrix matrix = new Matrix();
    public final HashSet listeners = new HashSet();
    /**
     * Held weakly so callbacks noted in setVisible can still be collected; cleared references are
     * pruned on the next setVisible.
     */
    public final HashSet pendingCallbacks = new HashSet();
    public final APNGDecoder decoder;
    public final FrameHandler handler = new FrameHandler(this, Looper.getMainLooper(), 1);
    public final FrameInvalidator frameInvalidator = new FrameInvalidator(this, 5);
    public final boolean autoPlay = true;

    public ApngDrawable(Loader reader) {
        this.paint.setAntiAlias(true);
        this.decoder = new APNGDecoder(reader, this);
    }

    public final void startPlayback() {
        APNGDecoder decoder = this.decoder;
        // The listener is added on the decoder's worker thread before start() runs; stopPlayback
        // mirrors this, removing it before stop().
        decoder.addRenderListener(this);
        if (this.autoPlay) {
            decoder.start();
        } else if (!decoder.isRunning()) {
            decoder.start();
        }
    }

    public final void stopPlayback() {
        APNGDecoder decoder = this.decoder;
        decoder.removeRenderListener(this);
        if (this.autoPlay) {
            decoder.stop();
        } else {
            decoder.stopIfNeeded();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn while there is no frame bitmap or after it has been recycled.
        Bitmap bitmap = this.frameBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.setDrawFilter(this.drawFilter);
            canvas.drawBitmap(this.frameBitmap, this.matrix, this.paint);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        // Any decoder failure reports a height of 0 instead of propagating; getIntrinsicWidth does
        // the same.
        try {
            return this.decoder.getBounds().height();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getIntrinsicWidth() {
        try {
            return this.decoder.getBounds().width();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateSelf() {
        super.invalidateSelf();
        // Iterates a copy so a callback may change the set while being notified; cleared
        // references and the primary callback, already reached through super, are skipped.
        Iterator it = new HashSet(this.pendingCallbacks).iterator();
        while (it.hasNext()) {
            Callback callback = (Callback) ((WeakReference) it.next()).get();
            if (callback != null && callback != super.getCallback()) {
                callback.invalidateDrawable(this);
            }
        }
    }

    @Override
    public boolean isRunning() {
        return this.decoder.isRunning();
    }

    @Override
    public void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        APNGDecoder decoder = this.decoder;
        int previousSampleSize = decoder.getSampleSize();
        int width = getBounds().width();
        int height = getBounds().height();
        // Example: an 800x600 image in 200x200 bounds gives ratios 4 and 3, so the sample size
        // becomes 2.
        // Empty bounds keep sample size 1 and avoid dividing by zero.
        // Integer division: bounds larger than the image give a ratio of 0 and keep the sample
        // size at 1.
        // largest power of two that does not exceed the downscale ratio
        // On the decoder's worker thread, the pending render task is removed before the resample task is posted, and
        // that task carries whether playback was running.
        int i = decoder.setDesiredSize(width, height);
        // Maps the subsampled frame back onto the bounds: with sample size 2 the 400x300 frame
        // scales by 0.5 and about 0.667 to fill 200x200.
        this.matrix.setScale(((float) getBounds().width()) * 1.0f * ((float) i) / ((float) decoder.getBounds().width()), ((float) getBounds().height()) * 1.0f * ((float) i) / ((float) decoder.getBounds().height()));
        // Compared with the value read before the update was posted, so the bitmap is reallocated
        // only when the sample size changes.
        if (i != previousSampleSize) {
            this.frameBitmap = Bitmap.createBitmap(decoder.getBounds().width() / i, decoder.getBounds().height() / i, Bitmap.Config.ARGB_8888);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        ArrayList staleReferences = new ArrayList();
        Callback callback = super.getCallback();
        boolean registered = false;
        // Iterates a copy because stale references are gathered here and removed afterwards; other
        // live callbacks are invalidated on the way.
        for (WeakReference weakReference : new HashSet<WeakReference>(this.pendingCallbacks)) {
            Callback existing = (Callback) weakReference.get();
            if (existing == null) {
                staleReferences.add(weakReference);
            } else if (existing == callback) {
                registered = true;
            } else {
                existing.invalidateDrawable(this);
            }
        }
        Iterator it = staleReferences.iterator();
        while (it.hasNext()) {
            this.pendingCallbacks.remove((WeakReference) it.next());
        }
        // WeakReference compares by identity, so this flag is what keeps the current callback from
        // being added twice.
        if (!registered) {
            this.pendingCallbacks.add(new WeakReference(callback));
        }
        // Playback follows visibility: it starts when shown if not running and stops when hidden
        // if running.
        if (this.autoPlay) {
            APNGDecoder decoder = this.decoder;
            if (visible) {
                if (!decoder.isRunning()) {
                    startPlayback();
                }
            } else if (decoder.isRunning()) {
                stopPlayback();
            }
        }
        return super.setVisible(visible, restart);
    }

    @Override
    public void start() {
        APNGDecoder decoder = this.decoder;
        // A running decoder is stopped first; the reset is then queued ahead of the tasks
        // startPlayback posts, since one handler runs its posts in order.
        if (decoder.isRunning()) {
            decoder.stop();
        }
        decoder.reset();
        startPlayback();
    }

    @Override
    public void stop() {
        stopPlayback();
    }

    /** The decoder's start: message 1 tells the animation listeners (FrameHandler kind 1). */
    @Override
    public void onStart() {
        this.handler.obtainMessage(1).sendToTarget();
    }

    /**
     * A decoded frame, on the decoder's worker thread: while playing, its pixels are copied into
     * the frame bitmap (made at the sampled size when missing or recycled) and a redraw is posted
     * to the main thread. A buffer smaller than the bitmap is dropped.
     */
    @Override
    public void onRender(ByteBuffer byteBuffer) {
        if (!isRunning()) {
            return;
        }
        Bitmap bitmap = this.frameBitmap;
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = Bitmap.createBitmap(this.decoder.getBounds().width() / this.decoder.getSampleSize(), this.decoder.getBounds().height() / this.decoder.getSampleSize(), Bitmap.Config.ARGB_8888);
            this.frameBitmap = bitmap;
        }
        byteBuffer.rewind();
        if (byteBuffer.remaining() < bitmap.getByteCount()) {
            return;
        }
        bitmap.copyPixelsFromBuffer(byteBuffer);
        this.handler.post(this.frameInvalidator);
    }

    /** The decoder's end: message 2 tells the animation listeners (FrameHandler kind 1). */
    @Override
    public void onEnd() {
        this.handler.obtainMessage(2).sendToTarget();
    }
}
